/*
 * Binds the home_know_me_activity layout to typed fields: text views, BLTextView buttons, an image
 * and a WebView under a LinearLayout root. inflate builds the layout from a LayoutInflater and
 * passes the root to bind. bind looks up thirteen IDs in a fixed order and either returns a full
 * binding or throws, naming the first absent ID. The fields are final and set once by the
 * constructor, so a binding keeps the views it was given for its whole life.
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
import com.noober.background.view.BLTextView;

public final class HomeKnowMeActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView askTitleTv;

  @NonNull
  public final BLTextView askTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final BLTextView changeTv;

  @NonNull
  public final BLTextView interpretTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final BLTextView parameterTv;

  @NonNull
  public final TextView resultContentTv;

  @NonNull
  public final TextView resultTitleTv;

  @NonNull
  public final BLTextView saveTv;

  /**
   * Found by ID like the text views; bind only checks that it exists and does no WebView setup.
   */
  @NonNull
  public final WebView webView;

  /**
   * Only bind in this class calls it; it assigns the views it receives and does no lookup or null
   * check of its own.
   */
  public HomeKnowMeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView askGuideTv, @NonNull TextView askTitleTv, @NonNull BLTextView askTv,
      @NonNull ImageView backIv, @NonNull BLTextView changeTv, @NonNull BLTextView interpretTv,
      @NonNull ImageView logoIv, @NonNull TextView nameTv, @NonNull BLTextView parameterTv,
      @NonNull TextView resultContentTv, @NonNull TextView resultTitleTv,
      @NonNull BLTextView saveTv, @NonNull WebView webView) {
    this.rootView = rootView;
    this.askTitleTv = askTitleTv;
    this.askTv = askTv;
    this.backIv = backIv;
    this.changeTv = changeTv;
    this.interpretTv = interpretTv;
    this.nameTv = nameTv;
    this.parameterTv = parameterTv;
    this.resultContentTv = resultContentTv;
    this.resultTitleTv = resultTitleTv;
    this.saveTv = saveTv;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeKnowMeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no parent to resolve against and are
    // not applied; pass a parent to the other overload to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeKnowMeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attachment happens below and calls addView on
    // parent, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_know_me_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeKnowMeActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each lookup assigns id before searching, so a break leaves id pointing at the failed one;
    // for example, if askTv is absent, askGuideTv and askTitleTv were found, and the message names
    // R.id.askTv.
    missingId: {
      id = R.id.askGuideTv;
      TextView askGuideTv = ViewBindings.findChildViewById(rootView, id);
      if (askGuideTv == null) {
        break missingId;
      }

      id = R.id.askTitleTv;
      TextView askTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (askTitleTv == null) {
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

      id = R.id.changeTv;
      BLTextView changeTv = ViewBindings.findChildViewById(rootView, id);
      if (changeTv == null) {
        break missingId;
      }

      id = R.id.interpretTv;
      BLTextView interpretTv = ViewBindings.findChildViewById(rootView, id);
      if (interpretTv == null) {
        break missingId;
      }

      id = R.id.logoIv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.parameterTv;
      BLTextView parameterTv = ViewBindings.findChildViewById(rootView, id);
      if (parameterTv == null) {
        break missingId;
      }

      id = R.id.resultContentTv;
      TextView resultContentTv = ViewBindings.findChildViewById(rootView, id);
      if (resultContentTv == null) {
        break missingId;
      }

      id = R.id.resultTitleTv;
      TextView resultTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (resultTitleTv == null) {
        break missingId;
      }

      id = R.id.saveTv;
      BLTextView saveTv = ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
        break missingId;
      }

      id = R.id.webView;
      // The WebView is the last lookup, so it is reported missing only when all twelve earlier IDs
      // were found.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens only after all thirteen lookups succeed; another
      // root type throws ClassCastException here.
      return new HomeKnowMeActivityBinding((LinearLayout) rootView, askGuideTv, askTitleTv, askTv,
          backIv, changeTv, interpretTv, logoIv, nameTv, parameterTv, resultContentTv,
          resultTitleTv, saveTv, webView);
    }
    // Runs only after a break; getResourceName turns the saved numeric ID into a readable
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
