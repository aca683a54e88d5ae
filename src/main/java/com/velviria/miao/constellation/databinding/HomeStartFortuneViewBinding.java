/*
 * Binds the fortune view layout: a LinearLayout root holding a container, six StarRatingBar views
 * and six title text views. Views may inflate it fresh or bind an existing tree; both paths end in
 * bind. bind resolves the thirteen children by ID in a fixed order and builds the binding only
 * once all are found. A missing child produces a NullPointerException with that child's resource
 * name. The public final fields then give direct, typed access to each rating bar and title.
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
import com.velviria.miao.constellation.base.view.StarRatingBar;

public final class HomeStartFortuneViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each field is set exactly once by the constructor, so one binding always refers to the same
   * inflated tree.
   */
  @NonNull
  public final RelativeLayout lay3;

  @NonNull
  public final StarRatingBar ratingAll;

  @NonNull
  public final StarRatingBar ratingDiscuss;

  @NonNull
  public final StarRatingBar ratingHealth;

  @NonNull
  public final StarRatingBar ratingLove;

  @NonNull
  public final StarRatingBar ratingWealth;

  @NonNull
  public final StarRatingBar ratingWork;

  @NonNull
  public final TextView title1Tv;

  @NonNull
  public final TextView title2Tv;

  @NonNull
  public final TextView title3Tv;

  @NonNull
  public final TextView title4Tv;

  @NonNull
  public final TextView title5Tv;

  @NonNull
  public final TextView title6Tv;

  public HomeStartFortuneViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout lay3, @NonNull StarRatingBar ratingAll,
      @NonNull StarRatingBar ratingDiscuss, @NonNull StarRatingBar ratingHealth,
      @NonNull StarRatingBar ratingLove, @NonNull StarRatingBar ratingWealth,
      @NonNull StarRatingBar ratingWork, @NonNull TextView title1Tv, @NonNull TextView title2Tv,
      @NonNull TextView title3Tv, @NonNull TextView title4Tv, @NonNull TextView title5Tv,
      @NonNull TextView title6Tv) {
    this.rootView = rootView;
    this.lay3 = lay3;
    this.ratingAll = ratingAll;
    this.ratingDiscuss = ratingDiscuss;
    this.ratingHealth = ratingHealth;
    this.ratingLove = ratingLove;
    this.ratingWealth = ratingWealth;
    this.ratingWork = ratingWork;
    this.title1Tv = title1Tv;
    this.title2Tv = title2Tv;
    this.title3Tv = title3Tv;
    this.title4Tv = title4Tv;
    this.title5Tv = title5Tv;
    this.title6Tv = title6Tv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeStartFortuneViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeStartFortuneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so parent contributes only layout parameters; with
    // attachToParent true the root is added manually, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_start_fortune_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeStartFortuneViewBinding bind(@NonNull View rootView) {
    // id records the lookup in progress, so a break leaves it pointing at the view that was not
    // found.
    int id;
    // Checks run in field order and stop at the first miss. If lay3 and the six rating bars are
    // found but title1Tv is absent, the loop breaks with id set to R.id.title1Tv, and title2Tv to
    // title6Tv are never searched.
    missingId: {
      id = R.id.lay3;
      RelativeLayout lay3 = ViewBindings.findChildViewById(rootView, id);
      if (lay3 == null) {
        break missingId;
      }

      id = R.id.ratingAll;
      // The six rating bars are all the project's StarRatingBar; the generic lookup casts to that
      // type, so a plain view under one of these IDs would throw a ClassCastException here.
      StarRatingBar ratingAll = ViewBindings.findChildViewById(rootView, id);
      if (ratingAll == null) {
        break missingId;
      }

      id = R.id.ratingDiscuss;
      StarRatingBar ratingDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (ratingDiscuss == null) {
        break missingId;
      }

      id = R.id.ratingHealth;
      StarRatingBar ratingHealth = ViewBindings.findChildViewById(rootView, id);
      if (ratingHealth == null) {
        break missingId;
      }

      id = R.id.ratingLove;
      StarRatingBar ratingLove = ViewBindings.findChildViewById(rootView, id);
      if (ratingLove == null) {
        break missingId;
      }

      id = R.id.ratingWealth;
      StarRatingBar ratingWealth = ViewBindings.findChildViewById(rootView, id);
      if (ratingWealth == null) {
        break missingId;
      }

      id = R.id.ratingWork;
      StarRatingBar ratingWork = ViewBindings.findChildViewById(rootView, id);
      if (ratingWork == null) {
        break missingId;
      }

      // The six title text views follow the rating bars, so in the error message a missing rating
      // bar is always reported ahead of any missing title.
      id = R.id.title1Tv;
      TextView title1Tv = ViewBindings.findChildViewById(rootView, id);
      if (title1Tv == null) {
        break missingId;
      }

      id = R.id.title2Tv;
      TextView title2Tv = ViewBindings.findChildViewById(rootView, id);
      if (title2Tv == null) {
        break missingId;
      }

      id = R.id.title3Tv;
      TextView title3Tv = ViewBindings.findChildViewById(rootView, id);
      if (title3Tv == null) {
        break missingId;
      }

      id = R.id.title4Tv;
      TextView title4Tv = ViewBindings.findChildViewById(rootView, id);
      if (title4Tv == null) {
        break missingId;
      }

      id = R.id.title5Tv;
      TextView title5Tv = ViewBindings.findChildViewById(rootView, id);
      if (title5Tv == null) {
        break missingId;
      }

      id = R.id.title6Tv;
      TextView title6Tv = ViewBindings.findChildViewById(rootView, id);
      if (title6Tv == null) {
        break missingId;
      }

      // Runs only when all thirteen children exist; the layout's root must be a LinearLayout for
      // this cast to succeed.
      return new HomeStartFortuneViewBinding((LinearLayout) rootView, lay3, ratingAll, ratingDiscuss,
          ratingHealth, ratingLove, ratingWealth, ratingWork, title1Tv, title2Tv, title3Tv,
          title4Tv, title5Tv, title6Tv);
    }
    // getResourceName produces a package:type/entry string, so the message names, for example,
    // "<package>:id/ratingLove" rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
