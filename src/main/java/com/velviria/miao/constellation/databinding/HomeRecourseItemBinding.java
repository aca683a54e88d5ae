/*
 * Binds the resource list item layout, a LinearLayout root with one required banner view from the
 * youth banner library. inflate produces the view tree and hands it to bind. bind checks that the
 * banner is present before wrapping the root, and throws naming the ID if it is not.
 */
package com.velviria.miao.constellation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.miao.constellation.R;
import com.youth.banner.Banner;

public final class HomeRecourseItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public HomeRecourseItemBinding(@NonNull LinearLayout rootView, @NonNull Banner banner) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only sets layout parameters, and attaches afterwards when asked;
    // attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.home_recourse_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecourseItemBinding bind(@NonNull View rootView) {
    // One required view, so the lookup and the error path use R.id.banner directly instead of
    // tracking the ID through a labelled block.
    Banner banner = ViewBindings.findChildViewById(rootView, R.id.banner);
    if (banner == null) {
      // Converts the banner's ID to its full resource name so the exception message identifies the
      // missing view readably.
      String missingId = rootView.getResources().getResourceName(R.id.banner);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root element must be a LinearLayout; any other root type makes this cast throw a
    // ClassCastException.
    return new HomeRecourseItemBinding((LinearLayout) rootView, banner);
  }
}
