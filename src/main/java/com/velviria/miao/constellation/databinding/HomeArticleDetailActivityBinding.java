/*
 * Binds the home_article_detail_activity layout to typed fields. bind walks thirteen required ids
 * in a fixed order and stops at the first one that is absent, throwing with that id's resource
 * name. When all thirteen are present it builds the binding, and the constructor then fetches six
 * more views by plain findViewById on the root. The whole binding therefore rests on the layout
 * keeping every one of these ids.
 */
package com.velviria.miao.constellation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.miao.constellation.R;
import com.velviria.miao.constellation.base.view.BaseListView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public final class HomeArticleDetailActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final BaseListView baseListView;

  @NonNull
  public final ImageView collectIv;

  @NonNull
  public final BLTextView commentTv;

  @NonNull
  public final ImageView ivLiked;

  @NonNull
  public final BLTextView like;

  @NonNull
  public final BLLinearLayout likedLayout;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvLiked;

  @NonNull
  public final BLTextView unlike;

  @NonNull
  public final WebView webView;

  /** Views the article's animator listeners move. */
  @NonNull
  public final View arrowIv, articleTitleLrl, articleTitleRrl, collapsedLayout, expandBtn, expandedLayout;

  /**
   * Stores the views that bind found, then resolves the six views declared together above by
   * itself. findViewById searches the root and its whole subtree and returns null for an id that
   * is not there, and bind checks none of these six.
   */
  public HomeArticleDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backIv, @NonNull BaseListView baseListView, @NonNull ImageView collectIv,
      @NonNull BLTextView commentTv, @NonNull ImageView ivLiked, @NonNull BLTextView like,
      @NonNull LinearLayout likeLayout, @NonNull BLLinearLayout likedLayout,
      @NonNull ImageView shareIv, @NonNull TextView titleTv, @NonNull TextView tvLiked,
      @NonNull BLTextView unlike, @NonNull WebView webView) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.baseListView = baseListView;
    this.collectIv = collectIv;
    this.commentTv = commentTv;
    this.ivLiked = ivLiked;
    this.like = like;
    this.likedLayout = likedLayout;
    this.shareIv = shareIv;
    this.titleTv = titleTv;
    this.tvLiked = tvLiked;
    this.unlike = unlike;
    this.webView = webView;
    this.arrowIv = rootView.findViewById(R.id.arrowIv);
    this.articleTitleLrl = rootView.findViewById(R.id.articleTitleLrl);
    this.articleTitleRrl = rootView.findViewById(R.id.articleTitleRrl);
    this.collapsedLayout = rootView.findViewById(R.id.collapsedLayout);
    this.expandBtn = rootView.findViewById(R.id.expandBtn);
    this.expandedLayout = rootView.findViewById(R.id.expandedLayout);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeArticleDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeArticleDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that parent only supplies layout parameters. When attachToParent is
    // true the root is added by hand before binding.
    View root = inflater.inflate(R.layout.home_article_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeArticleDetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out past the constructor, leaving id set to the
    // view that was missing.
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

      id = R.id.collectIv;
      ImageView collectIv = ViewBindings.findChildViewById(rootView, id);
      if (collectIv == null) {
        break missingId;
      }

      id = R.id.commentTv;
      BLTextView commentTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTv == null) {
        break missingId;
      }

      // These ids use snake_case (iv_liked, like_layout, liked_layout, tv_liked) while the local
      // names use camelCase. Renaming an id in the layout means changing the R.id constant here,
      // not the variable.
      id = R.id.iv_liked;
      ImageView ivLiked = ViewBindings.findChildViewById(rootView, id);
      if (ivLiked == null) {
        break missingId;
      }

      id = R.id.like;
      BLTextView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.like_layout;
      // Each lookup's declared type fixes the cast. If a view of another class sits under this id,
      // the assignment throws ClassCastException instead of breaking to the missing-view error.
      LinearLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.liked_layout;
      BLLinearLayout likedLayout = ViewBindings.findChildViewById(rootView, id);
      if (likedLayout == null) {
        break missingId;
      }

      id = R.id.shareIv;
      ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_liked;
      TextView tvLiked = ViewBindings.findChildViewById(rootView, id);
      if (tvLiked == null) {
        break missingId;
      }

      id = R.id.unlike;
      BLTextView unlike = ViewBindings.findChildViewById(rootView, id);
      if (unlike == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several neighbours share a type
      // (ImageView, BLTextView, TextView), so a swap would still compile but wire the wrong view
      // to a field. The cast requires a LinearLayout root.
      return new HomeArticleDetailActivityBinding((LinearLayout) rootView, backIv, baseListView,
          collectIv, commentTv, ivLiked, like, likeLayout, likedLayout, shareIv, titleTv, tvLiked,
          unlike, webView);
    }
    // For example, if webView were the only absent view, all twelve earlier checks pass, id ends
    // as R.id.webView, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
