/*
 * Wraps an inflated constellation content layout and gives typed access to its views. Either
 * inflate overload builds the view tree from the layout resource and passes it to bind. bind casts
 * the root, looks up each required child by id in a fixed order, and stops at the first one that
 * is absent. A successful bind returns an instance whose public final fields hold the views found
 * at that moment.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.miao.constellation.R;
import com.velviria.miao.constellation.base.view.StarRatingBar;

public final class HomeConstellationContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView fortuneTv;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final StarRatingBar ratingAll;

  @NonNull
  public final StarRatingBar ratingDiscuss;

  @NonNull
  public final StarRatingBar ratingFortune;

  @NonNull
  public final StarRatingBar ratingHealthy;

  @NonNull
  public final StarRatingBar ratingLove;

  @NonNull
  public final StarRatingBar ratingWork;

  /**
   * Copies the views that bind located into the fields and performs no lookups of its own, so bind
   * is the path that checks each view exists.
   */
  public HomeConstellationContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView dateTv, @NonNull TextView fortuneTv,
      @NonNull ImageView imageIv, @NonNull TextView nameTv, @NonNull StarRatingBar ratingAll,
      @NonNull StarRatingBar ratingDiscuss, @NonNull StarRatingBar ratingFortune,
      @NonNull StarRatingBar ratingHealthy, @NonNull StarRatingBar ratingLove,
      @NonNull LinearLayout ratingLy1, @NonNull LinearLayout ratingLy2,
      @NonNull StarRatingBar ratingWork) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.dateTv = dateTv;
    this.fortuneTv = fortuneTv;
    this.imageIv = imageIv;
    this.nameTv = nameTv;
    this.ratingAll = ratingAll;
    this.ratingDiscuss = ratingDiscuss;
    this.ratingFortune = ratingFortune;
    this.ratingHealthy = ratingHealthy;
    this.ratingLove = ratingLove;
    this.ratingWork = ratingWork;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the layout's top-level ConstraintLayout, the view a caller adds to the screen.
    return rootView;
  }

  @NonNull
  public static HomeConstellationContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeConstellationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the layout root rather
    // than the parent. Passing parent still lets the inflater build layout params that suit that
    // parent's type.
    View root = inflater.inflate(R.layout.home_constellation_content, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeConstellationContentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its resource id to id. Breaking out of this labelled block leaves
    // id naming the first view that was not found, and the code after the block reports it.
    missingId: {
      // The root itself serves as contentLayout. If the inflated root is not a ConstraintLayout,
      // this cast throws ClassCastException before any child is checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;
      id = R.id.dateTv;
      // findChildViewById returns the view with this id under rootView, or null. The assignment
      // casts the result to TextView, so a view of another type under this id throws
      // ClassCastException instead of being reported as missing.
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.fortuneTv;
      TextView fortuneTv = ViewBindings.findChildViewById(rootView, id);
      if (fortuneTv == null) {
        break missingId;
      }

      id = R.id.imageIv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.ratingAll;
      StarRatingBar ratingAll = ViewBindings.findChildViewById(rootView, id);
      if (ratingAll == null) {
        break missingId;
      }

      id = R.id.ratingDiscuss;
      StarRatingBar ratingDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (ratingDiscuss == null) {
        break missingId;
      }

      id = R.id.ratingFortune;
      StarRatingBar ratingFortune = ViewBindings.findChildViewById(rootView, id);
      if (ratingFortune == null) {
        break missingId;
      }

      id = R.id.ratingHealthy;
      StarRatingBar ratingHealthy = ViewBindings.findChildViewById(rootView, id);
      if (ratingHealthy == null) {
        break missingId;
      }

      id = R.id.ratingLove;
      StarRatingBar ratingLove = ViewBindings.findChildViewById(rootView, id);
      if (ratingLove == null) {
        break missingId;
      }

      id = R.id.ratingLy1;
      // ratingLy1 and ratingLy2 are required in the same way as the rating bars: if either is
      // absent, bind throws.
      LinearLayout ratingLy1 = ViewBindings.findChildViewById(rootView, id);
      if (ratingLy1 == null) {
        break missingId;
      }

      id = R.id.ratingLy2;
      LinearLayout ratingLy2 = ViewBindings.findChildViewById(rootView, id);
      if (ratingLy2 == null) {
        break missingId;
      }

      id = R.id.ratingWork;
      StarRatingBar ratingWork = ViewBindings.findChildViewById(rootView, id);
      if (ratingWork == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. rootView is cast again here, to the same
      // type as contentLayout.
      return new HomeConstellationContentBinding((ConstraintLayout) rootView, contentLayout,
          dateTv, fortuneTv, imageIv, nameTv, ratingAll, ratingDiscuss, ratingFortune,
          ratingHealthy, ratingLove, ratingLy1, ratingLy2, ratingWork);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing nameTv
    // produces a message ending in id/nameTv after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here as a NullPointerException, so no instance is ever returned with
    // an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
