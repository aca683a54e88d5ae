/*
 * Binds the home_fate_activity layout to typed view references. The layout has a back button, two
 * avatar-and-name pairs, a list and two BLConstraintLayout containers. Callers either go through
 * inflate(), which inflates the layout and delegates to bind(), or pass an already inflated root
 * straight to bind(). bind() looks up eleven children by id in a fixed order and stops at the
 * first one that is absent, throwing a NullPointerException that names that id. If every lookup
 * succeeds, it builds the binding from the found views.
 */
package com.velviria.miao.constellation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.miao.constellation.R;
import com.velviria.miao.constellation.base.view.BaseListView;
import com.velviria.miao.constellation.base.view.CircleImageView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class HomeFateActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final BaseListView baseListView;

  @NonNull
  public final BLTextView hePangTv;

  @NonNull
  public final CircleImageView meAvatarIV;

  @NonNull
  public final TextView meNameTv;

  @NonNull
  public final BLConstraintLayout recordLy;

  @NonNull
  public final CircleImageView taAvatarIV;

  @NonNull
  public final TextView taNameTv;

  /**
   * bind() calls this only after all eleven lookups succeed, so on that path every argument is a
   * found, non-null view.
   */
  public HomeFateActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull BaseListView baseListView, @NonNull BLTextView hePangTv, @NonNull ImageView lineIv,
      @NonNull CircleImageView meAvatarIV, @NonNull TextView meNameTv,
      @NonNull BLConstraintLayout recordLy, @NonNull CircleImageView taAvatarIV,
      @NonNull TextView taNameTv, @NonNull TextView titleTv,
      @NonNull BLConstraintLayout userInfoLy) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.baseListView = baseListView;
    this.hePangTv = hePangTv;
    this.meAvatarIV = meAvatarIV;
    this.meNameTv = meNameTv;
    this.recordLy = recordLy;
    this.taAvatarIV = taAvatarIV;
    this.taNameTv = taNameTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params and the returned view is
    // the layout root itself; any attaching is done separately just below.
    View root = inflater.inflate(R.layout.home_fate_activity, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFateActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    // Each failed lookup breaks out of this block while id still holds the id that was searched,
    // and the code after the block turns that id into the error message; reaching the return means
    // all eleven children were found.
    missingId: {
      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.baseListView;
      BaseListView baseListView = ViewBindings.findChildViewById(rootView, id);
      if (baseListView == null) {
        break missingId;
      }

      id = R.id.hePangTv;
      BLTextView hePangTv = ViewBindings.findChildViewById(rootView, id);
      if (hePangTv == null) {
        break missingId;
      }

      id = R.id.lineIv;
      ImageView lineIv = ViewBindings.findChildViewById(rootView, id);
      if (lineIv == null) {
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

      id = R.id.recordLy;
      BLConstraintLayout recordLy = ViewBindings.findChildViewById(rootView, id);
      if (recordLy == null) {
        break missingId;
      }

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

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.userInfoLy;
      BLConstraintLayout userInfoLy = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLy == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new HomeFateActivityBinding((ConstraintLayout) rootView, backIv, baseListView,
          hePangTv, lineIv, meAvatarIV, meNameTv, recordLy, taAvatarIV, taNameTv, titleTv,
          userInfoLy);
    }
    // Reached only through a break; getResourceName gives the full package:type/entry name of the
    // failed id, so the exception says exactly which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
