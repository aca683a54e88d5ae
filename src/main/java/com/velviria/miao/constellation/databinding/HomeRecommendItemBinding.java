/*
 * Binds the recommendation list item layout, a ConstraintLayout root that holds an article block
 * and video blocks in single and double form. Its two inflate overloads create the view tree and
 * pass it to bind. bind looks up fifteen required children in a fixed order. It returns a binding
 * only when every one of them is present, and otherwise throws a NullPointerException that names
 * the first missing ID. Callers then reach the item through getRoot.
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
import com.noober.background.view.BLTextView;

public final class HomeRecommendItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public HomeRecommendItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView articleIv, @NonNull RelativeLayout articleLay,
      @NonNull BLTextView articleTag, @NonNull TextView descTv, @NonNull TextView numTv,
      @NonNull TextView titleTv, @NonNull ImageView videoDoubleIv1,
      @NonNull ImageView videoDoubleIv2, @NonNull LinearLayout videoDoubleLay,
      @NonNull RelativeLayout videoDoubleLay1, @NonNull RelativeLayout videoDoubleLay2,
      @NonNull LinearLayout videoLay, @NonNull ImageView videoSingleIv,
      @NonNull RelativeLayout videoSingleLay, @NonNull ImageView videoTag) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that parent only provides layout parameters; when
    // attachToParent is true it is added explicitly, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.home_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecommendItemBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, whichever check breaks out, it names the view that
    // was not found.
    int id;
    // The fifteen lookups run in the order of the constructor's parameters and stop at the first
    // miss. For example, if both videoDoubleLay1 and videoSingleLay are absent, the exception
    // names videoDoubleLay1, because it is checked earlier; videoSingleLay is never reached.
    missingId: {
      id = R.id.articleIv;
      ImageView articleIv = ViewBindings.findChildViewById(rootView, id);
      if (articleIv == null) {
        break missingId;
      }

      id = R.id.articleLay;
      RelativeLayout articleLay = ViewBindings.findChildViewById(rootView, id);
      if (articleLay == null) {
        break missingId;
      }

      id = R.id.articleTag;
      BLTextView articleTag = ViewBindings.findChildViewById(rootView, id);
      if (articleTag == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.numTv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.videoDoubleIv1;
      ImageView videoDoubleIv1 = ViewBindings.findChildViewById(rootView, id);
      if (videoDoubleIv1 == null) {
        break missingId;
      }

      id = R.id.videoDoubleIv2;
      ImageView videoDoubleIv2 = ViewBindings.findChildViewById(rootView, id);
      if (videoDoubleIv2 == null) {
        break missingId;
      }

      id = R.id.videoDoubleLay;
      // Each result is cast to the local's declared type through the generic return, so a view of
      // a different class under this ID would throw a ClassCastException rather than break out.
      LinearLayout videoDoubleLay = ViewBindings.findChildViewById(rootView, id);
      if (videoDoubleLay == null) {
        break missingId;
      }

      id = R.id.videoDoubleLay1;
      RelativeLayout videoDoubleLay1 = ViewBindings.findChildViewById(rootView, id);
      if (videoDoubleLay1 == null) {
        break missingId;
      }

      id = R.id.videoDoubleLay2;
      RelativeLayout videoDoubleLay2 = ViewBindings.findChildViewById(rootView, id);
      if (videoDoubleLay2 == null) {
        break missingId;
      }

      id = R.id.videoLay;
      LinearLayout videoLay = ViewBindings.findChildViewById(rootView, id);
      if (videoLay == null) {
        break missingId;
      }

      id = R.id.videoSingleIv;
      ImageView videoSingleIv = ViewBindings.findChildViewById(rootView, id);
      if (videoSingleIv == null) {
        break missingId;
      }

      id = R.id.videoSingleLay;
      RelativeLayout videoSingleLay = ViewBindings.findChildViewById(rootView, id);
      if (videoSingleLay == null) {
        break missingId;
      }

      id = R.id.videoTag;
      ImageView videoTag = ViewBindings.findChildViewById(rootView, id);
      if (videoTag == null) {
        break missingId;
      }

      // Reached only after all fifteen views are found; the root element must be a
      // ConstraintLayout for this cast to hold.
      return new HomeRecommendItemBinding((ConstraintLayout) rootView, articleIv, articleLay,
          articleTag, descTv, numTv, titleTv, videoDoubleIv1, videoDoubleIv2, videoDoubleLay,
          videoDoubleLay1, videoDoubleLay2, videoLay, videoSingleIv, videoSingleLay, videoTag);
    }
    // getResourceName maps the numeric ID to a readable package:type/entry name for the message,
    // such as "<package>:id/videoTag".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
