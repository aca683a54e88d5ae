/*
 * Binds one item layout of the constellation list: a LinearLayout root with two TextView children
 * and a CircleImageView. bind checks the three children by id in order and builds the instance
 * only when all are present; the instance keeps only the root. Inflating with a parent and
 * attachToParent false gives the item layout params from that container without adding it.
 */
package com.velviria.miao.constellation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.miao.constellation.R;
import com.velviria.miao.constellation.base.view.CircleImageView;

public final class LoginSelectConstellationItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LoginSelectConstellationItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateTv, @NonNull CircleImageView imageIv, @NonNull TextView nameTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginSelectConstellationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginSelectConstellationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.login_select_constellation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginSelectConstellationItemBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error message.
    int id;
    missingId: {
      // Lookups go dateTv, imageIv, nameTv; the first absent one is the id reported.
      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.imageIv;
      // A view with this id that is not a CircleImageView fails with ClassCastException at the
      // assignment.
      CircleImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // The cast requires the item root to be a LinearLayout.
      return new LoginSelectConstellationItemBinding((LinearLayout) rootView, dateTv, imageIv,
          nameTv);
    }
    // getResourceName turns the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
