/*
 * Inflates the fortune share dialog layout, whose root is a LinearLayout, and verifies it before
 * use. bind looks up twelve child views by id in a fixed order, throws on the first one that is
 * absent, and only then builds the binding. Each lookup also casts the view to its declared type,
 * so a view of the wrong class fails with ClassCastException. getRoot hands back the root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.miao.constellation.R;
import com.velviria.miao.constellation.ui.home.fortune.view.StartFortuneView;
import com.noober.background.view.BLLinearLayout;

public final class HomeDayFortuneShareDialogBinding implements ViewBinding {
  /**
   * Root LinearLayout, set once in the constructor and returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Receives the root together with each child view that bind has already confirmed is present.
   */
  public HomeDayFortuneShareDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTv, @NonNull ImageView codeIv,
      @NonNull TextView constellationDateTv, @NonNull ImageView constellationImageIv,
      @NonNull TextView constellationNameTv, @NonNull TextView downloadTv,
      @NonNull RecyclerView gridRecycleView, @NonNull TextView qqShareTv,
      @NonNull BLLinearLayout shareLay, @NonNull StartFortuneView startFortuneView,
      @NonNull TextView titleTv, @NonNull TextView wxShareTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same LinearLayout that bind passed to the constructor.
    return rootView;
  }

  @NonNull
  public static HomeDayFortuneShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDayFortuneShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout params; attaching is done separately
    // below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_day_fortune_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDayFortuneShareDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it names the view that was not found.
    missingId: {
      id = R.id.cancelTv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.codeIv;
      ImageView codeIv = ViewBindings.findChildViewById(rootView, id);
      if (codeIv == null) {
        break missingId;
      }

      id = R.id.constellationDateTv;
      TextView constellationDateTv = ViewBindings.findChildViewById(rootView, id);
      if (constellationDateTv == null) {
        break missingId;
      }

      id = R.id.constellationImageIv;
      ImageView constellationImageIv = ViewBindings.findChildViewById(rootView, id);
      if (constellationImageIv == null) {
        break missingId;
      }

      id = R.id.constellationNameTv;
      TextView constellationNameTv = ViewBindings.findChildViewById(rootView, id);
      if (constellationNameTv == null) {
        break missingId;
      }

      id = R.id.downloadTv;
      TextView downloadTv = ViewBindings.findChildViewById(rootView, id);
      if (downloadTv == null) {
        break missingId;
      }

      // gridRecycleView and startFortuneView use the same id names as views in the day-fortune
      // screen layout, but here they are looked up only under this dialog's rootView.
      id = R.id.gridRecycleView;
      RecyclerView gridRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (gridRecycleView == null) {
        break missingId;
      }

      id = R.id.qqShareTv;
      TextView qqShareTv = ViewBindings.findChildViewById(rootView, id);
      if (qqShareTv == null) {
        break missingId;
      }

      id = R.id.shareLay;
      // shareLay is typed BLLinearLayout, so a view of another class under this id fails the cast.
      BLLinearLayout shareLay = ViewBindings.findChildViewById(rootView, id);
      if (shareLay == null) {
        break missingId;
      }

      id = R.id.startFortuneView;
      StartFortuneView startFortuneView = ViewBindings.findChildViewById(rootView, id);
      if (startFortuneView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.wxShareTv;
      TextView wxShareTv = ViewBindings.findChildViewById(rootView, id);
      if (wxShareTv == null) {
        break missingId;
      }

      // Reached only when all twelve views were found; the cast of the root to LinearLayout comes
      // last.
      return new HomeDayFortuneShareDialogBinding((LinearLayout) rootView, cancelTv, codeIv,
          constellationDateTv, constellationImageIv, constellationNameTv, downloadTv,
          gridRecycleView, qqShareTv, shareLay, startFortuneView, titleTv, wxShareTv);
    }
    // getResourceName gives the full name of the failing id for the exception message, so a
    // missing wxShareTv is reported by its id/wxShareTv name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
