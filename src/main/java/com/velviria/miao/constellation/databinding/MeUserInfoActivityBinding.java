/*
 * Holds typed references to the me_user_info_activity layout: a CircleImageView avatar plus four
 * RelativeLayouts and four TextViews, under a LinearLayout root. Both inflate overloads inflate
 * the layout and pass its root to bind. bind looks up the nine children in a fixed order and
 * builds the binding only when all are present; otherwise it throws NullPointerException naming
 * the first missing ID. Each field on a returned instance therefore points into the same inflated
 * tree.
 */
package com.velviria.miao.constellation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.miao.constellation.R;
import com.velviria.miao.constellation.base.view.CircleImageView;

public final class MeUserInfoActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout addressLy;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final CircleImageView avatarIv;

  @NonNull
  public final RelativeLayout birthdayLy;

  @NonNull
  public final TextView birthdayTv;

  @NonNull
  public final RelativeLayout nameLy;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RelativeLayout sexLy;

  @NonNull
  public final TextView sexTv;

  /**
   * Only copies the arguments into fields, relying on bind to have checked that none is null.
   */
  public MeUserInfoActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout addressLy, @NonNull TextView addressTv,
      @NonNull CircleImageView avatarIv, @NonNull RelativeLayout birthdayLy,
      @NonNull TextView birthdayTv, @NonNull RelativeLayout nameLy, @NonNull TextView nameTv,
      @NonNull RelativeLayout sexLy, @NonNull TextView sexTv) {
    this.rootView = rootView;
    this.addressLy = addressLy;
    this.addressTv = addressTv;
    this.avatarIv = avatarIv;
    this.birthdayLy = birthdayLy;
    this.birthdayTv = birthdayTv;
    this.nameLy = nameLy;
    this.nameTv = nameTv;
    this.sexLy = sexLy;
    this.sexTv = sexTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MeUserInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached, and the inflater does not give it
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeUserInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fixing attachToRoot at false makes the inflater return the layout root itself, which bind
    // needs; the parent is used only for layout params, and addView attaches the root when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.me_user_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below, and id is reassigned before each one so that a break leaves it
   * holding the ID that failed. For example, if nameLy is missing, the first five lookups succeed,
   * id holds R.id.nameLy, and the later children are never searched.
   */
  @NonNull
  public static MeUserInfoActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addressLy;
      RelativeLayout addressLy = ViewBindings.findChildViewById(rootView, id);
      if (addressLy == null) {
        break missingId;
      }

      id = R.id.addressTv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.avatarIv;
      // The avatar must be a CircleImageView in the layout, or the assignment throws.
      CircleImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.birthdayLy;
      RelativeLayout birthdayLy = ViewBindings.findChildViewById(rootView, id);
      if (birthdayLy == null) {
        break missingId;
      }

      id = R.id.birthdayTv;
      TextView birthdayTv = ViewBindings.findChildViewById(rootView, id);
      if (birthdayTv == null) {
        break missingId;
      }

      id = R.id.nameLy;
      RelativeLayout nameLy = ViewBindings.findChildViewById(rootView, id);
      if (nameLy == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.sexLy;
      RelativeLayout sexLy = ViewBindings.findChildViewById(rootView, id);
      if (sexLy == null) {
        break missingId;
      }

      id = R.id.sexTv;
      TextView sexTv = ViewBindings.findChildViewById(rootView, id);
      if (sexTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new MeUserInfoActivityBinding((LinearLayout) rootView, addressLy, addressTv, avatarIv,
          birthdayLy, birthdayTv, nameLy, nameTv, sexLy, sexTv);
    }
    // getResourceName turns the failing numeric ID into its package:type/name form, which becomes
    // part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
