/*
 * Binds the home_fate_result_content_item layout, whose root is a BLConstraintLayout that also
 * serves as the itemContent view. inflate() inflates the layout and calls bind(). bind() requires
 * four children by id and reports the first missing one by resource name in a
 * NullPointerException. The root is exposed through the rootView field and getRoot().
 */
package com.velviria.miao.constellation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.miao.constellation.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class HomeFateResultContentItemBinding implements ViewBinding {
  @NonNull
  public final BLConstraintLayout rootView;

  /**
   * itemContent receives the same object as rootView; bind() passes the root for both.
   */
  public HomeFateResultContentItemBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLTextView contentTv, @NonNull TextView descTv,
      @NonNull BLConstraintLayout itemContent, @NonNull TextView scoreTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFateResultContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFateResultContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.home_fate_result_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFateResultContentItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    // A break leaves id on the lookup that failed; the itemContent step below does no lookup, so
    // it can never be the id that gets reported.
    missingId: {
      id = R.id.contentTv;
      BLTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      // The root view fills the itemContent slot, so a non-BLConstraintLayout root fails
      // here with ClassCastException.
      BLConstraintLayout itemContent = (BLConstraintLayout) rootView;

      id = R.id.scoreTv;
      TextView scoreTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // itemContent fills both the rootView and the itemContent parameter, so the binding's root
      // is this same BLConstraintLayout.
      return new HomeFateResultContentItemBinding(itemContent, contentTv, descTv,
          itemContent, scoreTv, titleTv);
    }
    // Reached only through a break; the resource name of the failed id becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
