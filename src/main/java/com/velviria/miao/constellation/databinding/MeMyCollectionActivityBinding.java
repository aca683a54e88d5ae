/*
 * Binds the me_my_collection_activity layout: a LinearLayout root holding one required
 * BaseListView. inflate creates the tree and passes its root to bind, which finds the list by id
 * and throws a NullPointerException naming the id when it is absent.
 */
package com.velviria.miao.constellation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.miao.constellation.R;
import com.velviria.miao.constellation.base.view.BaseListView;

public final class MeMyCollectionActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BaseListView baseList;

  public MeMyCollectionActivityBinding(@NonNull LinearLayout rootView,
      @NonNull BaseListView baseList) {
    this.rootView = rootView;
    this.baseList = baseList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MeMyCollectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeMyCollectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and is done below instead, so bind gets the new root rather than the
    // parent.
    View root = inflater.inflate(R.layout.me_my_collection_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeMyCollectionActivityBinding bind(@NonNull View rootView) {
    BaseListView baseList = ViewBindings.findChildViewById(rootView, R.id.baseList);
    if (baseList == null) {
      // getResourceName gives the readable package:type/entry name of the id for the message.
      String missingId = rootView.getResources().getResourceName(R.id.baseList);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casts the root to LinearLayout; any other root type throws ClassCastException.
    return new MeMyCollectionActivityBinding((LinearLayout) rootView, baseList);
  }
}
