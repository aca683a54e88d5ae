/*
 * Wraps the year fortune fragment's layout, a LinearLayout root holding a RecyclerView, so callers
 * reach that list through a typed field instead of an id lookup. Both inflate overloads build the
 * view tree and pass it to bind, which finds and checks the child before calling the constructor.
 * Code that already holds the inflated view can call bind directly.
 */
package com.velviria.miao.constellation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.miao.constellation.R;

public final class HomeYearFortuneFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView listRecycleView;

  /**
   * Stores the views as given; when built through bind, both have already been found and checked.
   */
  public HomeYearFortuneFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listRecycleView) {
    this.rootView = rootView;
    this.listRecycleView = listRecycleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeYearFortuneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeYearFortuneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but not attaching lets the inflater give the root layout params that suit
    // parent's type; attaching happens below only on request, and then parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.home_year_fortune_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeYearFortuneFragmentBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.listRecycleView;
      RecyclerView listRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (listRecycleView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new HomeYearFortuneFragmentBinding((LinearLayout) rootView, listRecycleView);
    }
    // getResourceName gives the full package:type/entry form, so the message names the exact id
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
