/*
 * Binds the home_fragment layout, whose root is a LinearLayout, to fields for its banner, list,
 * refresh layout, four text views and a nested binding of the included constellation section.
 * inflate creates the layout and passes its root to bind, which looks up each ID in turn and
 * throws on the first one absent. The constellation entry works differently from the others: its
 * view is found here and then handed to HomeConstellationContentBinding.bind. As a result, the
 * field holds a binding of that section rather than a view.
 */
package com.velviria.miao.constellation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.miao.constellation.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView baseList;

  @NonNull
  public final TextView bookTv;

  /**
   * Holds the binding built from the view under R.id.constellation, so that section's children are
   * reached through this object.
   */
  @NonNull
  public final HomeConstellationContentBinding constellation;

  @NonNull
  public final TextView diceTv;

  @NonNull
  public final TextView fateTv;

  @NonNull
  public final TextView knownMeTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public HomeFragmentBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull RecyclerView baseList, @NonNull TextView bookTv,
      @NonNull HomeConstellationContentBinding constellation, @NonNull TextView diceTv,
      @NonNull TextView fateTv, @NonNull TextView knownMeTv,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.banner = banner;
    this.baseList = baseList;
    this.bookTv = bookTv;
    this.constellation = constellation;
    this.diceTv = diceTv;
    this.fateTv = fateTv;
    this.knownMeTv = knownMeTv;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params; the root is attached below,
    // and only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.baseList;
      RecyclerView baseList = ViewBindings.findChildViewById(rootView, id);
      if (baseList == null) {
        break missingId;
      }

      id = R.id.bookTv;
      TextView bookTv = ViewBindings.findChildViewById(rootView, id);
      if (bookTv == null) {
        break missingId;
      }

      id = R.id.constellation;
      // Looked up as a plain View because it is only passed on to the nested bind and is not
      // stored itself.
      View constellation = ViewBindings.findChildViewById(rootView, id);
      if (constellation == null) {
        break missingId;
      }
      // The nested bind runs before diceTv, fateTv, knownMeTv and refreshLayout are checked, so
      // whatever it does with a bad included layout happens first, and its failures do not go
      // through the missingId break.
      HomeConstellationContentBinding binding_constellation = HomeConstellationContentBinding.bind(constellation);

      id = R.id.diceTv;
      TextView diceTv = ViewBindings.findChildViewById(rootView, id);
      if (diceTv == null) {
        break missingId;
      }

      id = R.id.fateTv;
      TextView fateTv = ViewBindings.findChildViewById(rootView, id);
      if (fateTv == null) {
        break missingId;
      }

      id = R.id.knownMeTv;
      TextView knownMeTv = ViewBindings.findChildViewById(rootView, id);
      if (knownMeTv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup and the nested bind have
      // succeeded.
      return new HomeFragmentBinding((LinearLayout) rootView, banner, baseList, bookTv,
          binding_constellation, diceTv, fateTv, knownMeTv, refreshLayout);
    }
    // id still holds the last ID assigned before the break; for example, it is R.id.diceTv if that
    // lookup failed, because the constellation step sets id only before its own lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
