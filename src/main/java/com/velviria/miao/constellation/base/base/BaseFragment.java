/*
 * Gives fragments a template in which a subclass supplies only a layout id and overrides the hooks
 * it needs. The hooks run once per created view, so they run again whenever the view is recreated.
 */
package com.velviria.miao.constellation.base.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Inflates getLayoutId(), then runs the hooks in order: parseArguments, initView, initListener,
 * initData.
 */
public abstract class BaseFragment extends Fragment {

    public abstract int getLayoutId();

    public void parseArguments() {
    }

    public void initView(View view) {
    }

    public void initListener() {
    }

    public void initData() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are parsed first so that initView can use them, and initData runs last, after
        // the views and listeners exist.
        parseArguments();
        initView(view);
        initListener();
        initData();
    }
}
