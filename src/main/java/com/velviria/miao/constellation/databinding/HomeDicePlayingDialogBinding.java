/*
 * Binds the dice playing dialog, a LinearLayout whose single required child is an SVGAImageView
 * with id svagView. bind throws NullPointerException naming that id if it is absent. Otherwise it
 * wraps the cast root, which getRoot returns.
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
import com.opensource.svgaplayer.SVGAImageView;

public final class HomeDicePlayingDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public HomeDicePlayingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull SVGAImageView svagView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDicePlayingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDicePlayingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand after inflating, so the returned root is the LinearLayout. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_dice_playing_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDicePlayingDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.svagView;
      SVGAImageView svagView = ViewBindings.findChildViewById(rootView, id);
      if (svagView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after svagView is found, so a wrong root type
      // surfaces here as ClassCastException.
      return new HomeDicePlayingDialogBinding((LinearLayout) rootView, svagView);
    }
    // id can only hold R.id.svagView here, since it is the one lookup, so the message always names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
