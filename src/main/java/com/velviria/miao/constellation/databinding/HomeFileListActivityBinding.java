/*
 * Binds the home_file_list_activity layout, a LinearLayout root with a back button, a
 * BaseListView, a file name text, a BLRelativeLayout and two BLTextView children. inflate()
 * inflates the layout and delegates to bind(). bind() looks up six children by id in a fixed order
 * and throws a NullPointerException naming the first absent one. Callers read the found views
 * through the binding's public fields.
 */
package com.velviria.miao.constellation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.miao.constellation.R;
import com.velviria.miao.constellation.base.view.BaseListView;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;

public final class HomeFileListActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final BaseListView baseList;

  /**
   * Declared as a BLRelativeLayout, which is a layout container, so TextView methods are not
   * available on this field.
   */
  @NonNull
  public final BLRelativeLayout inviteTv;

  @NonNull
  public final BLTextView newTv;

  @NonNull
  public final BLTextView okTv;

  /**
   * bind() calls this only after all six lookups succeed, so on that path every argument is
   * non-null.
   */
  public HomeFileListActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull BaseListView baseList, @NonNull TextView fileName,
      @NonNull BLRelativeLayout inviteTv, @NonNull BLTextView newTv, @NonNull BLTextView okTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.baseList = baseList;
    this.inviteTv = inviteTv;
    this.newTv = newTv;
    this.okTv = okTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFileListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFileListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; if attachToParent is true,
    // the parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.home_file_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFileListActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    // Each break leaves id holding the id whose lookup returned null; falling through to the
    // return means all six children were found.
    missingId: {
      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.baseList;
      BaseListView baseList = ViewBindings.findChildViewById(rootView, id);
      if (baseList == null) {
        break missingId;
      }

      id = R.id.fileName;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.inviteTv;
      BLRelativeLayout inviteTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteTv == null) {
        break missingId;
      }

      id = R.id.newTv;
      BLTextView newTv = ViewBindings.findChildViewById(rootView, id);
      if (newTv == null) {
        break missingId;
      }

      id = R.id.okTv;
      BLTextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new HomeFileListActivityBinding((LinearLayout) rootView, backIv, baseList, fileName,
          inviteTv, newTv, okTv);
    }
    // Reached only through a break; getResourceName gives the full package:type/entry name of the
    // missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
