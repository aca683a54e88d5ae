/*
 * Binds the home_fate_record_item layout, whose root is a SwipeMenuLayout. inflate() inflates the
 * layout and hands its root to bind(). bind() requires nine children by id and stops at the first
 * one that is absent, reporting that id's resource name in a NullPointerException. getRoot()
 * returns the swipe container itself.
 */
package com.velviria.miao.constellation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.velviria.miao.constellation.R;
import com.velviria.miao.constellation.base.view.CircleImageView;
import com.noober.background.view.BLConstraintLayout;

public final class HomeFateRecordItemBinding implements ViewBinding {
  @NonNull
  public final SwipeMenuLayout rootView;

  /**
   * bind() passes the same SwipeMenuLayout as both rootView and swipeMenuLayout, because the root
   * of this layout is the swipe container.
   */
  public HomeFateRecordItemBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull BLConstraintLayout contentLy, @NonNull TextView delTv, @NonNull ImageView lineIV,
      @NonNull CircleImageView meAvatarIV, @NonNull TextView meNameTv, @NonNull ImageView newIv,
      @NonNull TextView scoreTv, @NonNull SwipeMenuLayout swipeMenuLayout,
      @NonNull CircleImageView taAvatarIV, @NonNull TextView taNameTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFateRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFateRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params and attaching happens below; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.home_fate_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFateRecordItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    // A break leaves id set to the lookup that failed; falling through to the return means all
    // nine children were found.
    missingId: {
      id = R.id.contentLy;
      BLConstraintLayout contentLy = ViewBindings.findChildViewById(rootView, id);
      if (contentLy == null) {
        break missingId;
      }

      id = R.id.delTv;
      TextView delTv = ViewBindings.findChildViewById(rootView, id);
      if (delTv == null) {
        break missingId;
      }

      id = R.id.lineIV;
      ImageView lineIV = ViewBindings.findChildViewById(rootView, id);
      if (lineIV == null) {
        break missingId;
      }

      id = R.id.meAvatarIV;
      CircleImageView meAvatarIV = ViewBindings.findChildViewById(rootView, id);
      if (meAvatarIV == null) {
        break missingId;
      }

      id = R.id.meNameTv;
      TextView meNameTv = ViewBindings.findChildViewById(rootView, id);
      if (meNameTv == null) {
        break missingId;
      }

      id = R.id.newIv;
      ImageView newIv = ViewBindings.findChildViewById(rootView, id);
      if (newIv == null) {
        break missingId;
      }

      id = R.id.scoreTv;
      TextView scoreTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreTv == null) {
        break missingId;
      }

      // The root itself fills the swipeMenuLayout slot instead of a child lookup. A root that is
      // not a SwipeMenuLayout throws a ClassCastException here, after the first seven lookups have
      // already run.
      SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) rootView;

      id = R.id.taAvatarIV;
      CircleImageView taAvatarIV = ViewBindings.findChildViewById(rootView, id);
      if (taAvatarIV == null) {
        break missingId;
      }

      id = R.id.taNameTv;
      TextView taNameTv = ViewBindings.findChildViewById(rootView, id);
      if (taNameTv == null) {
        break missingId;
      }

      return new HomeFateRecordItemBinding(swipeMenuLayout, contentLy, delTv, lineIV, meAvatarIV,
          meNameTv, newIv, scoreTv, swipeMenuLayout, taAvatarIV, taNameTv);
    }
    // Reached only through a break; the resource name of the failed id becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
