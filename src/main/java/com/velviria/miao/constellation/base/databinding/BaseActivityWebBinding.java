/*
 * Binds base_activity_web by inflating it without a parent and looking up the title bar and
 * WebView once, in the constructor. After that, callers read the views as fields.
 */
package com.velviria.miao.constellation.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.velviria.miao.constellation.R;
import com.velviria.miao.constellation.base.view.BaseTitleBarView;

/**
 * Binding for base_activity_web: a title bar above the WebView.
 */
public final class BaseActivityWebBinding implements ViewBinding {
  @NonNull
  public final View rootView;
  @NonNull
  public final BaseTitleBarView baseTitleBar;
  @NonNull
  public final WebView baseWebView;

  private BaseActivityWebBinding(@NonNull View rootView) {
    this.rootView = rootView;
    baseTitleBar = rootView.findViewById(R.id.baseTitleBar);
    baseWebView = rootView.findViewById(R.id.baseWebView);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent, so the caller must attach the root, for example with
    // setContentView.
    return new BaseActivityWebBinding(inflater.inflate(R.layout.base_activity_web, null, false));
  }
}
