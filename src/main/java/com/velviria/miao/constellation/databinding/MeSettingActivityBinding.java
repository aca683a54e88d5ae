/*
 * Holds typed references to the me_setting_activity layout: three CheckBoxes, two TextViews and a
 * nested LinearLayout named testLay, all under a LinearLayout root. Both inflate overloads hand
 * the inflated root to bind, which finds each child by ID, stops at the first one that is missing,
 * and throws with that ID's resource name. When bind returns, every field refers to a view in the
 * same tree.
 */
package com.velviria.miao.constellation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.miao.constellation.R;

public final class MeSettingActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxLogPick;

  @NonNull
  public final CheckBox checkboxPush;

  @NonNull
  public final CheckBox checkboxTestUrl;

  @NonNull
  public final TextView exitTv;

  @NonNull
  public final TextView logoutTv;

  @NonNull
  public final LinearLayout testLay;

  /**
   * Stores the views as given without any lookup, so it relies on bind having checked each one for
   * null.
   */
  public MeSettingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxLogPick, @NonNull CheckBox checkboxPush,
      @NonNull CheckBox checkboxTestUrl, @NonNull TextView exitTv, @NonNull TextView logoutTv,
      @NonNull LinearLayout testLay) {
    this.rootView = rootView;
    this.checkboxLogPick = checkboxLogPick;
    this.checkboxPush = checkboxPush;
    this.checkboxTestUrl = checkboxTestUrl;
    this.exitTv = exitTv;
    this.logoutTv = logoutTv;
    this.testLay = testLay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MeSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; the
    // parent still supplies layout params, and addView attaches the root only on request.
    View root = inflater.inflate(R.layout.me_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeSettingActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id left at the missing child's ID. For
    // example, if checkboxPush is absent, checkboxLogPick has already been found, id holds
    // R.id.checkboxPush, and control skips straight to the throw.
    missingId: {
      id = R.id.checkboxLogPick;
      CheckBox checkboxLogPick = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLogPick == null) {
        break missingId;
      }

      id = R.id.checkboxPush;
      CheckBox checkboxPush = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPush == null) {
        break missingId;
      }

      id = R.id.checkboxTestUrl;
      CheckBox checkboxTestUrl = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTestUrl == null) {
        break missingId;
      }

      id = R.id.exitTv;
      TextView exitTv = ViewBindings.findChildViewById(rootView, id);
      if (exitTv == null) {
        break missingId;
      }

      id = R.id.logoutTv;
      TextView logoutTv = ViewBindings.findChildViewById(rootView, id);
      if (logoutTv == null) {
        break missingId;
      }

      id = R.id.testLay;
      LinearLayout testLay = ViewBindings.findChildViewById(rootView, id);
      if (testLay == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new MeSettingActivityBinding((LinearLayout) rootView, checkboxLogPick, checkboxPush,
          checkboxTestUrl, exitTv, logoutTv, testLay);
    }
    // The resource name of the failing ID goes into the message, so it shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
