/*
 * Binds the home_month_fortune_fragment layout, whose root is a NestedScrollView, to two
 * RecyclerViews and a StartFortuneView. inflate creates the layout and passes its root to bind,
 * which requires all three IDs and throws naming the first one absent. The field names differ from
 * the layout IDs: gridRecycler is found under R.id.gridRecycleView, listRecycler under
 * R.id.listRecycleView and startFortune under R.id.startFortuneView. Renaming an ID therefore
 * means changing the lookup here, not the field.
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

public final class HomeMonthFortuneFragmentBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RecyclerView gridRecycler;

  @NonNull
  public final RecyclerView listRecycler;

  @NonNull
  public final StartFortuneView startFortune;

  public HomeMonthFortuneFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView gridRecycler, @NonNull RecyclerView listRecycler,
      @NonNull StartFortuneView startFortune) {
    this.rootView = rootView;
    this.gridRecycler = gridRecycler;
    this.listRecycler = listRecycler;
    this.startFortune = startFortune;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMonthFortuneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMonthFortuneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; the root is added to it below, and
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.home_month_fortune_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMonthFortuneFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A break skips the return with id set to the failed lookup; for example, if the list
    // RecyclerView is absent, the message names R.id.listRecycleView, not the field name
    // listRecycler.
    missingId: {
      id = R.id.gridRecycleView;
      RecyclerView gridRecycler = ViewBindings.findChildViewById(rootView, id);
      if (gridRecycler == null) {
        break missingId;
      }

      id = R.id.listRecycleView;
      RecyclerView listRecycler = ViewBindings.findChildViewById(rootView, id);
      if (listRecycler == null) {
        break missingId;
      }

      id = R.id.startFortuneView;
      StartFortuneView startFortune = ViewBindings.findChildViewById(rootView, id);
      if (startFortune == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; any other root type makes this cast throw
      // ClassCastException after all three views were found.
      return new HomeMonthFortuneFragmentBinding((NestedScrollView) rootView, gridRecycler,
          listRecycler, startFortune);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
