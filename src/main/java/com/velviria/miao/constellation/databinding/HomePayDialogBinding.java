/*
 * Builds the view binding for the pay dialog layout by inflating it or by taking an already
 * inflated root, then checking that each of the eight required child views exists. Both inflate
 * overloads end in bind, so one lookup routine serves every entry path. bind either returns a
 * binding wrapping the ConstraintLayout root or throws a NullPointerException naming the first
 * child it could not find. Callers reach the dialog's views through the root that getRoot returns.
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
import com.noober.background.view.BLTextView;

public final class HomePayDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public HomePayDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alipayCheckbox, @NonNull TextView alipayTv, @NonNull ImageView avatarIv,
      @NonNull TextView originPriceTv, @NonNull BLTextView payTv, @NonNull TextView priceTv,
      @NonNull ImageView wxCheckbox, @NonNull TextView wxPayTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot set to false so that parent only supplies layout parameters, then
   * adds the root by hand when attachToParent is true; that branch calls parent.addView and so
   * needs a non-null parent, while the one-argument overload passes null and false and never takes
   * it.
   */
  @NonNull
  public static HomePayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_pay_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePayDialogBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break out of the labelled block
    // it still names the view that came back null.
    int id;
    // Lookups run in a fixed order and stop at the first miss: if alipayCheckbox and alipayTv are
    // found but avatarIv is not, the break leaves id at R.id.avatarIv and no later view is looked
    // up.
    missingId: {
      id = R.id.alipayCheckbox;
      ImageView alipayCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (alipayCheckbox == null) {
        break missingId;
      }

      id = R.id.alipayTv;
      TextView alipayTv = ViewBindings.findChildViewById(rootView, id);
      if (alipayTv == null) {
        break missingId;
      }

      id = R.id.avatarIv;
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.originPriceTv;
      TextView originPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (originPriceTv == null) {
        break missingId;
      }

      id = R.id.payTv;
      BLTextView payTv = ViewBindings.findChildViewById(rootView, id);
      if (payTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.wxCheckbox;
      ImageView wxCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (wxCheckbox == null) {
        break missingId;
      }

      id = R.id.wxPayTv;
      TextView wxPayTv = ViewBindings.findChildViewById(rootView, id);
      if (wxPayTv == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the layout's root element
      // to be a ConstraintLayout, otherwise a ClassCastException is thrown here.
      return new HomePayDialogBinding((ConstraintLayout) rootView, alipayCheckbox, alipayTv,
          avatarIv, originPriceTv, payTv, priceTv, wxCheckbox, wxPayTv);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // reads like "Missing required view with ID: <package>:id/avatarIv" instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
