/*
 * Wraps the me_file_data_item layout, a row whose root is a swipe menu. inflate builds the view
 * tree and hands its root to bind. bind checks that each required child id is present, in
 * alphabetical order of id name, and throws a NullPointerException naming the first one that is
 * absent. getRoot gives back the same root that bind received.
 */
package com.velviria.miao.constellation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.velviria.miao.constellation.R;
import com.velviria.miao.constellation.base.view.CircleImageView;

public final class MeFileDataItemBinding implements ViewBinding {
  @NonNull
  public final SwipeMenuLayout rootView;

  public MeFileDataItemBinding(@NonNull SwipeMenuLayout rootView, @NonNull CircleImageView avatarIv,
      @NonNull CheckBox checkbox, @NonNull TextView dateTv, @NonNull TextView delTv,
      @NonNull TextView editTv, @NonNull ConstraintLayout itemView, @NonNull TextView nameTv,
      @NonNull ImageView sexIv, @NonNull SwipeMenuLayout swipeItem, @NonNull TextView tagTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MeFileDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeFileDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can take layout parameters from it. Attaching is
    // done by hand below because inflating with attach set to true returns the parent rather than
    // the new row root that bind needs.
    View root = inflater.inflate(R.layout.me_file_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeFileDataItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is overwritten before every lookup, so when a break leaves the block it still holds the
    // id that failed. The return inside the block is the only way out without a break.
    missingId: {
      id = R.id.avatarIv;
      CircleImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.delTv;
      TextView delTv = ViewBindings.findChildViewById(rootView, id);
      if (delTv == null) {
        break missingId;
      }

      id = R.id.editTv;
      TextView editTv = ViewBindings.findChildViewById(rootView, id);
      if (editTv == null) {
        break missingId;
      }

      id = R.id.itemView;
      ConstraintLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.sexIv;
      ImageView sexIv = ViewBindings.findChildViewById(rootView, id);
      if (sexIv == null) {
        break missingId;
      }

      // The swipe item is the root itself rather than a child, so it needs no lookup and cannot be
      // missing. The cast throws ClassCastException if the layout root is some other type.
      SwipeMenuLayout swipeItem = (SwipeMenuLayout) rootView;

      id = R.id.tagTv;
      TextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      return new MeFileDataItemBinding((SwipeMenuLayout) rootView, avatarIv, checkbox, dateTv,
          delTv, editTv, itemView, nameTv, sexIv, swipeItem, tagTv);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
