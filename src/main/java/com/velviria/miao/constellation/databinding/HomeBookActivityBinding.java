/*
 * Binds the home_book_activity layout, whose root is a ConstraintLayout, to typed fields for its
 * text, image, input, nested layout and SVGA animation views. bind checks seventeen ids in a fixed
 * order and throws with the resource name of the first one that is missing. Only when every lookup
 * succeeds does it call the constructor with all of them, in the same order the lookups ran.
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
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.opensource.svgaplayer.SVGAImageView;

public final class HomeBookActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView answerChineseTv;

  @NonNull
  public final TextView answerEnglishTv;

  @NonNull
  public final ImageView answerIconIv;

  @NonNull
  public final ConstraintLayout answerLy;

  @NonNull
  public final BLTextView askAgainTv;

  @NonNull
  public final BLEditText askEdt;

  @NonNull
  public final BLTextView askTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout bookBg;

  @NonNull
  public final ConstraintLayout contentLy;

  @NonNull
  public final ImageView head2Iv;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final TextView questionTv;

  @NonNull
  public final SVGAImageView startSvga;

  @NonNull
  public final SVGAImageView svagView;

  /**
   * Parameter order must match the argument order in bind exactly. Many neighbours share a type
   * (ImageView, ConstraintLayout, TextView, BLTextView, SVGAImageView), so a swapped pair would
   * still compile but attach the wrong view to a field.
   */
  public HomeBookActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answerChineseTv, @NonNull TextView answerEnglishTv,
      @NonNull ImageView answerIconIv, @NonNull ConstraintLayout answerLy,
      @NonNull BLTextView askAgainTv, @NonNull BLEditText askEdt, @NonNull BLTextView askTv,
      @NonNull ImageView backIv, @NonNull ConstraintLayout bookBg, @NonNull ConstraintLayout contentLy,
      @NonNull ImageView head2Iv, @NonNull ImageView headIv, @NonNull ImageView lightIv,
      @NonNull TextView questionTv, @NonNull SVGAImageView startSvga, @NonNull SVGAImageView svagView,
      @NonNull TextView tipTv) {
    this.rootView = rootView;
    this.answerChineseTv = answerChineseTv;
    this.answerEnglishTv = answerEnglishTv;
    this.answerIconIv = answerIconIv;
    this.answerLy = answerLy;
    this.askAgainTv = askAgainTv;
    this.askEdt = askEdt;
    this.askTv = askTv;
    this.backIv = backIv;
    this.bookBg = bookBg;
    this.contentLy = contentLy;
    this.head2Iv = head2Iv;
    this.headIv = headIv;
    this.questionTv = questionTv;
    this.startSvga = startSvga;
    this.svagView = svagView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBookActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBookActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself, so parent only contributes layout parameters. A true
    // attachToParent adds the root to parent before bind runs.
    View root = inflater.inflate(R.layout.home_book_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBookActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: a break skips construction and jumps to the error below, with id naming the
    // view that was not found.
    missingId: {
      id = R.id.answerChineseTv;
      TextView answerChineseTv = ViewBindings.findChildViewById(rootView, id);
      if (answerChineseTv == null) {
        break missingId;
      }

      id = R.id.answerEnglishTv;
      TextView answerEnglishTv = ViewBindings.findChildViewById(rootView, id);
      if (answerEnglishTv == null) {
        break missingId;
      }

      id = R.id.answerIconIv;
      ImageView answerIconIv = ViewBindings.findChildViewById(rootView, id);
      if (answerIconIv == null) {
        break missingId;
      }

      id = R.id.answerLy;
      // The declared type only fixes the cast. An id that points at a view of another class throws
      // ClassCastException on assignment rather than breaking to the missing-view error.
      ConstraintLayout answerLy = ViewBindings.findChildViewById(rootView, id);
      if (answerLy == null) {
        break missingId;
      }

      id = R.id.askAgainTv;
      BLTextView askAgainTv = ViewBindings.findChildViewById(rootView, id);
      if (askAgainTv == null) {
        break missingId;
      }

      id = R.id.askEdt;
      BLEditText askEdt = ViewBindings.findChildViewById(rootView, id);
      if (askEdt == null) {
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

      id = R.id.bookBg;
      ConstraintLayout bookBg = ViewBindings.findChildViewById(rootView, id);
      if (bookBg == null) {
        break missingId;
      }

      id = R.id.contentLy;
      ConstraintLayout contentLy = ViewBindings.findChildViewById(rootView, id);
      if (contentLy == null) {
        break missingId;
      }

      id = R.id.head2Iv;
      ImageView head2Iv = ViewBindings.findChildViewById(rootView, id);
      if (head2Iv == null) {
        break missingId;
      }

      id = R.id.headIv;
      ImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.lightIv;
      ImageView lightIv = ViewBindings.findChildViewById(rootView, id);
      if (lightIv == null) {
        break missingId;
      }

      id = R.id.questionTv;
      TextView questionTv = ViewBindings.findChildViewById(rootView, id);
      if (questionTv == null) {
        break missingId;
      }

      id = R.id.startSvga;
      // startSvga and svagView share the SVGAImageView type and are told apart only by their ids,
      // so their order here and in the constructor call must stay aligned.
      SVGAImageView startSvga = ViewBindings.findChildViewById(rootView, id);
      if (startSvga == null) {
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

      // The cast requires the layout root to be a ConstraintLayout. A different root type throws
      // ClassCastException even after all seventeen lookups have succeeded.
      return new HomeBookActivityBinding((ConstraintLayout) rootView, answerChineseTv,
          answerEnglishTv, answerIconIv, answerLy, askAgainTv, askEdt, askTv, backIv, bookBg,
          contentLy, head2Iv, headIv, lightIv, questionTv, startSvga, svagView, tipTv);
    }
    // For example, with every view present except tipTv, all sixteen earlier checks pass, id stays
    // R.id.tipTv, and the exception message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
