/*
 * Binds the constellation selection screen's layout, a LinearLayout root holding a BLTextView and
 * a RecyclerView, to typed fields. inflate builds the tree and passes it to bind, which looks up
 * the BLTextView first and then the RecyclerView, building the instance only when both exist. A
 * missing child ends in a NullPointerException that names its resource id.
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
import com.noober.background.view.BLTextView;

public final class LoginSelectConstellationActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BLTextView okTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Both arguments differ in type, so a swapped order would not compile; the fields are non-null
   * when built through bind.
   */
  public LoginSelectConstellationActivityBinding(@NonNull LinearLayout rootView,
      @NonNull BLTextView okTv, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.okTv = okTv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginSelectConstellationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginSelectConstellationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only to build fitting layout params; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.login_select_constellation_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginSelectConstellationActivityBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error message.
    int id;
    missingId: {
      // If both children are absent, the exception names okTv because it is checked first.
      id = R.id.okTv;
      BLTextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new LoginSelectConstellationActivityBinding((LinearLayout) rootView, okTv,
          recyclerView);
    }
    // getResourceName returns the package:type/entry form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
