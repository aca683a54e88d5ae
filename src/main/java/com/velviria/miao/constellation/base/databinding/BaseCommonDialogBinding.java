/*
 * Binds four text views of a dialog layout to fields. bind does no inflating: it wraps a view the
 * caller has already inflated and looks up each id once, in the constructor.
 */
package com.velviria.miao.constellation.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.velviria.miao.constellation.R;

/**
 * Binding for base_common_dialog's four texts, found under the given view (the layout's root or
 * a view holding it).
 */
public final class BaseCommonDialogBinding implements ViewBinding {
  @NonNull
  public final View rootView;
  @NonNull
  public final TextView commonDialogTitleTv;
  @NonNull
  public final TextView commonDialogContentTv;
  @NonNull
  public final TextView commonDialogLeftTv;
  @NonNull
  public final TextView commonDialogRightTv;

  private BaseCommonDialogBinding(@NonNull View rootView) {
    this.rootView = rootView;
    commonDialogTitleTv = rootView.findViewById(R.id.commonDialogTitleTv);
    commonDialogContentTv = rootView.findViewById(R.id.commonDialogContentTv);
    commonDialogLeftTv = rootView.findViewById(R.id.commonDialogLeftTv);
    commonDialogRightTv = rootView.findViewById(R.id.commonDialogRightTv);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCommonDialogBinding bind(@NonNull View rootView) {
    // Each call creates a new binding and repeats all four lookups, so keeping one instance per
    // view avoids the repeated work.
    return new BaseCommonDialogBinding(rootView);
  }
}
