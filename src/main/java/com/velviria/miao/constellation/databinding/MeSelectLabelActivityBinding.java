/*
 * Holds typed references to the views of the me_select_label_activity layout: a close image, a tab
 * strip, a tag flow of selected labels, a confirm text and a ViewPager2 pager, all under a
 * ConstraintLayout root. Both inflate overloads end in bind, and callers that already have an
 * inflated root can call bind directly. bind looks up every required child by ID and either builds
 * the binding or throws, so an instance never holds a null view.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.velviria.miao.constellation.R;
import com.velviria.miao.constellation.base.view.flow.TagFlowLayout;
import com.noober.background.view.BLTextView;

public final class MeSelectLabelActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TagFlowLayout tflSelectedLabel;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only assigns fields and does no lookup of its own, so each argument must already be non-null
   * and taken from the same inflated tree, which bind ensures before calling it.
   */
  public MeSelectLabelActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull TabLayout tabLayout,
      @NonNull TagFlowLayout tflSelectedLabel, @NonNull BLTextView tvConfirm,
      @NonNull TextView tvTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tabLayout = tabLayout;
    this.tflSelectedLabel = tflSelectedLabel;
    this.tvConfirm = tvConfirm;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MeSelectLabelActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeSelectLabelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params, while attachToRoot is fixed
    // at false so the inflater returns the layout's own root rather than the parent; attaching is
    // left to the addView below.
    View root = inflater.inflate(R.layout.me_select_label_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up in a fixed order inside the labeled block, and the first lookup that
   * returns null breaks out with id still holding that child's ID, skipping the return. For
   * example, if tabLayout is absent, id equals R.id.tabLayout when the block exits, and the
   * exception message names that ID.
   */
  @NonNull
  public static MeSelectLabelActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tfl_selected_label;
      TagFlowLayout tflSelectedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tflSelectedLabel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      BLTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new MeSelectLabelActivityBinding((ConstraintLayout) rootView, ivClose, tabLayout,
          tflSelectedLabel, tvConfirm, tvTitle, viewPager);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
