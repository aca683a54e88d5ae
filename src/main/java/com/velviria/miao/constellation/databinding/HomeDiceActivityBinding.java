/*
 * Binds the dice screen layout to typed references for its text views, image views, layouts and
 * SVGAImageView. inflate builds the tree from the layout resource and passes it to bind. bind
 * looks up twenty-two children by id in a fixed order and throws NullPointerException naming the
 * first one that is absent. Otherwise it constructs an instance whose public final fields stay
 * fixed for its lifetime. Four numbered sets of views (answerTv, answerContent, answerIconIv,
 * iconBg) each have members 1, 2 and 3.
 */
package com.velviria.miao.constellation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.miao.constellation.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.opensource.svgaplayer.SVGAImageView;

public final class HomeDiceActivityBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the inflated root to ConstraintLayout, so any other root type
   * throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView againTv;

  /**
   * First of the answerContent set. Each numbered set in this class has exactly the members 1, 2
   * and 3, and each member is looked up separately in bind.
   */
  @NonNull
  public final TextView answerContent1;

  @NonNull
  public final TextView answerContent2;

  @NonNull
  public final TextView answerContent3;

  @NonNull
  public final ImageView answerIconIv1;

  @NonNull
  public final ImageView answerIconIv2;

  @NonNull
  public final ImageView answerIconIv3;

  @NonNull
  public final LinearLayout answerIconLy;

  /**
   * Declared as BLConstraintLayout, so the view with this id must be that class or bind's
   * assignment throws ClassCastException.
   */
  @NonNull
  public final BLConstraintLayout answerLy;

  @NonNull
  public final TextView answerTv1;

  @NonNull
  public final TextView answerTv2;

  @NonNull
  public final TextView answerTv3;

  /**
   * askTv and startTv are BLTextView, unlike the plain TextView answer fields, so the layout must
   * use that class for both ids.
   */
  @NonNull
  public final BLTextView askTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final ImageView iconBg1;

  @NonNull
  public final ImageView iconBg2;

  @NonNull
  public final ImageView iconBg3;

  @NonNull
  public final BLTextView startTv;

  /**
   * Looked up by R.id.svagView. The dice playing dialog layout uses the same id name for its
   * SVGAImageView.
   */
  @NonNull
  public final SVGAImageView svagView;

  @NonNull
  public final TextView tipTv;

  /**
   * Copies each view that bind found into its field. The constructor performs no lookups, so bind
   * is the path in this class that checks the views exist.
   */
  public HomeDiceActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView againTv,
      @NonNull TextView answerContent1, @NonNull TextView answerContent2,
      @NonNull TextView answerContent3, @NonNull ImageView answerIconIv1,
      @NonNull ImageView answerIconIv2, @NonNull ImageView answerIconIv3,
      @NonNull LinearLayout answerIconLy, @NonNull BLConstraintLayout answerLy,
      @NonNull TextView answerTv1, @NonNull TextView answerTv2, @NonNull TextView answerTv3,
      @NonNull BLTextView askTv, @NonNull ImageView backIv, @NonNull ImageView headIv,
      @NonNull ImageView iconBg1, @NonNull ImageView iconBg2, @NonNull ImageView iconBg3,
      @NonNull BLTextView startTv, @NonNull SVGAImageView svagView, @NonNull TextView tipTv,
      @NonNull RelativeLayout titleLy) {
    this.rootView = rootView;
    this.againTv = againTv;
    this.answerContent1 = answerContent1;
    this.answerContent2 = answerContent2;
    this.answerContent3 = answerContent3;
    this.answerIconIv1 = answerIconIv1;
    this.answerIconIv2 = answerIconIv2;
    this.answerIconIv3 = answerIconIv3;
    this.answerIconLy = answerIconLy;
    this.answerLy = answerLy;
    this.answerTv1 = answerTv1;
    this.answerTv2 = answerTv2;
    this.answerTv3 = answerTv3;
    this.askTv = askTv;
    this.backIv = backIv;
    this.headIv = headIv;
    this.iconBg1 = iconBg1;
    this.iconBg2 = iconBg2;
    this.iconBg3 = iconBg3;
    this.startTv = startTv;
    this.svagView = svagView;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDiceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is always the layout's ConstraintLayout.
    // When attachToParent is true the root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.home_dice_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDiceActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the next id, looks it up and breaks out on null. After the break, id still
    // holds that step's id: for example, R.id.answerLy if every view up to answerIconLy was found
    // but answerLy was not.
    missingId: {
      id = R.id.againTv;
      // The assignment casts the found view to TextView, so a view of the wrong class under this
      // id throws ClassCastException instead of being reported missing.
      TextView againTv = ViewBindings.findChildViewById(rootView, id);
      if (againTv == null) {
        break missingId;
      }

      id = R.id.answerContent1;
      TextView answerContent1 = ViewBindings.findChildViewById(rootView, id);
      if (answerContent1 == null) {
        break missingId;
      }

      id = R.id.answerContent2;
      TextView answerContent2 = ViewBindings.findChildViewById(rootView, id);
      if (answerContent2 == null) {
        break missingId;
      }

      id = R.id.answerContent3;
      TextView answerContent3 = ViewBindings.findChildViewById(rootView, id);
      if (answerContent3 == null) {
        break missingId;
      }

      id = R.id.answerIconIv1;
      ImageView answerIconIv1 = ViewBindings.findChildViewById(rootView, id);
      if (answerIconIv1 == null) {
        break missingId;
      }

      id = R.id.answerIconIv2;
      ImageView answerIconIv2 = ViewBindings.findChildViewById(rootView, id);
      if (answerIconIv2 == null) {
        break missingId;
      }

      id = R.id.answerIconIv3;
      ImageView answerIconIv3 = ViewBindings.findChildViewById(rootView, id);
      if (answerIconIv3 == null) {
        break missingId;
      }

      id = R.id.answerIconLy;
      LinearLayout answerIconLy = ViewBindings.findChildViewById(rootView, id);
      if (answerIconLy == null) {
        break missingId;
      }

      id = R.id.answerLy;
      BLConstraintLayout answerLy = ViewBindings.findChildViewById(rootView, id);
      if (answerLy == null) {
        break missingId;
      }

      id = R.id.answerTv1;
      TextView answerTv1 = ViewBindings.findChildViewById(rootView, id);
      if (answerTv1 == null) {
        break missingId;
      }

      id = R.id.answerTv2;
      TextView answerTv2 = ViewBindings.findChildViewById(rootView, id);
      if (answerTv2 == null) {
        break missingId;
      }

      id = R.id.answerTv3;
      TextView answerTv3 = ViewBindings.findChildViewById(rootView, id);
      if (answerTv3 == null) {
        break missingId;
      }

      id = R.id.askTv;
      BLTextView askTv = ViewBindings.findChildViewById(rootView, id);
      if (askTv == null) {
        break missingId;
      }

      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.headIv;
      ImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.iconBg1;
      ImageView iconBg1 = ViewBindings.findChildViewById(rootView, id);
      if (iconBg1 == null) {
        break missingId;
      }

      id = R.id.iconBg2;
      ImageView iconBg2 = ViewBindings.findChildViewById(rootView, id);
      if (iconBg2 == null) {
        break missingId;
      }

      id = R.id.iconBg3;
      ImageView iconBg3 = ViewBindings.findChildViewById(rootView, id);
      if (iconBg3 == null) {
        break missingId;
      }

      id = R.id.startTv;
      BLTextView startTv = ViewBindings.findChildViewById(rootView, id);
      if (startTv == null) {
        break missingId;
      }

      id = R.id.svagView;
      SVGAImageView svagView = ViewBindings.findChildViewById(rootView, id);
      if (svagView == null) {
        break missingId;
      }

      id = R.id.tipTv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      // titleLy is the last required lookup. A layout missing only titleLy still fails bind, even
      // though the other twenty-one views were found.
      id = R.id.titleLy;
      RelativeLayout titleLy = ViewBindings.findChildViewById(rootView, id);
      if (titleLy == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed. Arguments must follow the constructor's
      // parameter order exactly: many neighbouring parameters share a type, so a swapped pair
      // would compile and bind the wrong views.
      return new HomeDiceActivityBinding((ConstraintLayout) rootView, againTv, answerContent1,
          answerContent2, answerContent3, answerIconIv1, answerIconIv2, answerIconIv3,
          answerIconLy, answerLy, answerTv1, answerTv2, answerTv3, askTv, backIv, headIv, iconBg1,
          iconBg2, iconBg3, startTv, svagView, tipTv, titleLy);
    }
    // Turns the failing id into its resource name and throws, so a missing view shows up when bind
    // runs rather than as a null field later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
