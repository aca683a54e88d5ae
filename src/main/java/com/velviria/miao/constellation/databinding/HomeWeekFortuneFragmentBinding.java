/*
 * Binds the weekly fortune fragment layout, a NestedScrollView root holding two RecyclerViews, a
 * StartFortuneView and a suggestion text view. Fragments inflate it through either overload, and
 * both reach bind. bind resolves the four children in a fixed order and throws on the first
 * missing one. The returned object exposes each child as a public final field for the fragment to
 * populate.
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

public final class HomeWeekFortuneFragmentBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * The grid and list RecyclerViews sit inside the scrolling root, and the binding holds only
   * references to them: adapters and layout managers are left to the code that uses the binding.
   */
  @NonNull
  public final RecyclerView gridRecycleView;

  @NonNull
  public final RecyclerView listRecycleView;

  @NonNull
  public final StartFortuneView startFortuneView;

  @NonNull
  public final BLTextView suggestTv;

  /**
   * Stores the views unchanged; bind calls it only after all four lookups succeed, keeping every
   * field non-null.
   */
  public HomeWeekFortuneFragmentBinding(@NonNull NestedScrollView rootView,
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
  public static HomeWeekFortuneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeWeekFortuneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only supplies layout parameters, then adds the root when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.home_week_fortune_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeWeekFortuneFragmentBinding bind(@NonNull View rootView) {
    // id holds the ID being searched, so that after a break the error names the view that came
    // back null.
    int id;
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
      // The lookup casts to the project's StartFortuneView through the generic return, so a view
      // of another class under this ID would raise a ClassCastException instead of breaking out.
      StartFortuneView startFortuneView = ViewBindings.findChildViewById(rootView, id);
      if (startFortuneView == null) {
        break missingId;
      }

      id = R.id.suggestTv;
      BLTextView suggestTv = ViewBindings.findChildViewById(rootView, id);
      if (suggestTv == null) {
        break missingId;
      }

      // Reached only when all four children are found; the root element must be a NestedScrollView
      // for the cast to hold.
      return new HomeWeekFortuneFragmentBinding((NestedScrollView) rootView, gridRecycleView,
          listRecycleView, startFortuneView, suggestTv);
    }
    // Maps the failing ID to its full resource name, for example "<package>:id/suggestTv" when
    // only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
