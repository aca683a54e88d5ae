/*
 * Binds the day-fortune screen layout, whose root is a NestedScrollView, to typed references for
 * two RecyclerViews, a StartFortuneView and the suggestTv text view. inflate builds the tree and
 * passes it to bind. bind requires all four children and throws NullPointerException naming the
 * first one that is absent.
 */
package com.velviria.miao.constellation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.miao.constellation.R;
import com.velviria.miao.constellation.ui.home.fortune.view.StartFortuneView;
import com.noober.background.view.BLTextView;

public final class HomeDayFortuneFragmentBinding implements ViewBinding {
  /**
   * Root of the layout. The cast in bind requires the inflated root to be a NestedScrollView.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RecyclerView gridRecycleView;

  @NonNull
  public final RecyclerView listRecycleView;

  @NonNull
  public final StartFortuneView startFortuneView;

  @NonNull
  public final BLTextView suggestTv;

  public HomeDayFortuneFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView gridRecycleView, @NonNull RecyclerView listRecycleView,
      @NonNull StartFortuneView startFortuneView, @NonNull BLTextView suggestTv) {
    this.rootView = rootView;
    this.gridRecycleView = gridRecycleView;
    this.listRecycleView = listRecycleView;
    this.startFortuneView = startFortuneView;
    this.suggestTv = suggestTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDayFortuneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDayFortuneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then adding the view afterwards, keeps the returned root as the
    // inflated NestedScrollView whether or not a parent is given. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.home_day_fortune_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDayFortuneFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in declaration order, and id always holds the one being tried, so the
    // exception names the first missing view. For example, if both listRecycleView and suggestTv
    // are absent, only listRecycleView is reported.
    missingId: {
      id = R.id.gridRecycleView;
      RecyclerView gridRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (gridRecycleView == null) {
        break missingId;
      }

      id = R.id.listRecycleView;
      RecyclerView listRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (listRecycleView == null) {
        break missingId;
      }

      id = R.id.startFortuneView;
      StartFortuneView startFortuneView = ViewBindings.findChildViewById(rootView, id);
      if (startFortuneView == null) {
        break missingId;
      }

      id = R.id.suggestTv;
      BLTextView suggestTv = ViewBindings.findChildViewById(rootView, id);
      if (suggestTv == null) {
        break missingId;
      }

      // The root cast happens only after all children are found. A layout with the right children
      // but a different root type therefore fails here with ClassCastException.
      return new HomeDayFortuneFragmentBinding((NestedScrollView) rootView, gridRecycleView,
          listRecycleView, startFortuneView, suggestTv);
    }
    // Builds a message from the resource name of the failing id and throws, instead of returning a
    // partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
