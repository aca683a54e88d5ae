/*
 * Binds the me_question_list_item layout, a BLConstraintLayout root with eighteen required child
 * views: texts, images, two Lottie animations, a RelativeLayout and a plain View. inflate builds
 * the tree and calls bind. bind searches each id in alphabetical order of name and throws a
 * NullPointerException naming the first absent one. On success it builds the binding around the
 * root, which getRoot returns.
 */
package com.velviria.miao.constellation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.velviria.miao.constellation.R;
import com.velviria.miao.constellation.base.view.CircleImageView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class MeQuestionListItemBinding implements ViewBinding {
  /**
   * Typed as BLConstraintLayout because bind casts the inflated root to that class.
   */
  @NonNull
  public final BLConstraintLayout rootView;

  /**
   * bind is the usual caller and passes only views it has found, so each argument matches its
   * NonNull marking.
   */
  public MeQuestionListItemBinding(@NonNull BLConstraintLayout rootView,
      @NonNull CircleImageView avatarIv, @NonNull TextView contentTv, @NonNull BLTextView delTv,
      @NonNull BLTextView diceAskTv, @NonNull View lineIv,
      @NonNull LottieAnimationView loadingView, @NonNull RelativeLayout mediaLay,
      @NonNull TextView mediaTimeTv, @NonNull TextView nameTv, @NonNull ImageView playIv,
      @NonNull LottieAnimationView playView, @NonNull TextView returnTipTv,
      @NonNull ImageView stateIv, @NonNull TextView stateTv, @NonNull TextView timeTv,
      @NonNull TextView tipTv, @NonNull TextView unReadTv, @NonNull BLTextView xingPanAskTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MeQuestionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeQuestionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater take layout parameters from it. Attaching by hand keeps
    // the value given to bind as the item root rather than the parent.
    View root = inflater.inflate(R.layout.me_question_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeQuestionListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The block tries eighteen ids and stops at the first missing one. For example, with both
    // stateTv and unReadTv absent the message names stateTv, and the later ids are never searched.
    missingId: {
      id = R.id.avatarIv;
      CircleImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.delTv;
      BLTextView delTv = ViewBindings.findChildViewById(rootView, id);
      if (delTv == null) {
        break missingId;
      }

      id = R.id.diceAskTv;
      BLTextView diceAskTv = ViewBindings.findChildViewById(rootView, id);
      if (diceAskTv == null) {
        break missingId;
      }

      id = R.id.lineIv;
      // lineIv is requested as a plain View, so any view class with this id passes. The other
      // lookups throw ClassCastException if the found view has a different class.
      View lineIv = ViewBindings.findChildViewById(rootView, id);
      if (lineIv == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.mediaLay;
      // mediaLay must be a RelativeLayout; any other view with this id would throw on assignment.
      RelativeLayout mediaLay = ViewBindings.findChildViewById(rootView, id);
      if (mediaLay == null) {
        break missingId;
      }

      id = R.id.mediaTimeTv;
      TextView mediaTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mediaTimeTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.playIv;
      ImageView playIv = ViewBindings.findChildViewById(rootView, id);
      if (playIv == null) {
        break missingId;
      }

      id = R.id.playView;
      LottieAnimationView playView = ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      id = R.id.returnTipTv;
      TextView returnTipTv = ViewBindings.findChildViewById(rootView, id);
      if (returnTipTv == null) {
        break missingId;
      }

      id = R.id.stateIv;
      ImageView stateIv = ViewBindings.findChildViewById(rootView, id);
      if (stateIv == null) {
        break missingId;
      }

      id = R.id.stateTv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tipTv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.unReadTv;
      TextView unReadTv = ViewBindings.findChildViewById(rootView, id);
      if (unReadTv == null) {
        break missingId;
      }

      id = R.id.xingPanAskTv;
      BLTextView xingPanAskTv = ViewBindings.findChildViewById(rootView, id);
      if (xingPanAskTv == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups return non-null. The root cast throws
      // ClassCastException unless the layout root is a BLConstraintLayout.
      return new MeQuestionListItemBinding((BLConstraintLayout) rootView, avatarIv, contentTv,
          delTv, diceAskTv, lineIv, loadingView, mediaLay, mediaTimeTv, nameTv, playIv, playView,
          returnTipTv, stateIv, stateTv, timeTv, tipTv, unReadTv, xingPanAskTv);
    }
    // id still holds the last id assigned, which is the one that failed, and getResourceName turns
    // it into its readable entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
