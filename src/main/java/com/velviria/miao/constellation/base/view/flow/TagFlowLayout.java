/*
 * Fills a FlowLayout with one child view per item of a TagAdapter and forwards each tap with that
 * item's position. setAdapter makes this layout the adapter's listener, clears selectedPositions
 * and builds the views. refreshViews drops every child and rebuilds them all from
 * adapter.dataList, so it needs an adapter set first.
 */
package com.velviria.miao.constellation.base.view.flow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * FlowLayout filled from a TagAdapter. Every adapter change rebuilds all tag views.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    public final Set<Integer> selectedPositions = new HashSet<>();
    private TagAdapter adapter;
    private OnTagClickListener onTagClickListener;

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.listener = this;
        selectedPositions.clear();
        refreshViews();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    @SuppressWarnings("unchecked")
    public void refreshViews() {
        removeAllViews();
        for (int i = 0; i < adapter.dataList.size(); i++) {
            View view = adapter.getView(this, i, adapter.dataList.get(i));
            // Copied so each click lambda keeps its own tag's index; taps with no listener set do
            // nothing.
            int position = i;
            view.setOnClickListener(v -> {
                if (onTagClickListener != null) onTagClickListener.onTagClick(v, position, this);
            });
            addView(view);
        }
    }
}
