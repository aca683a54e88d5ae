/*
 * Binding for the home_comment_item layout, a ConstraintLayout row with avatar, content, date and
 * name views. bind requires all four child ids in that order and throws with the resource name of
 * the first missing one. Otherwise it builds the binding around the root.
 */
package com.velviria.miao.constellation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.miao.constellation.R;
import com.velviria.miao.constellation.base.view.CircleImageView;

public final class HomeCommentItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Children arrive in the order bind supplies them: avatar, content, date, name. Three of them
   * share the TextView type, so a swap would still compile.
   */
  public HomeCommentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatarIv, @NonNull TextView contentTv, @NonNull TextView dateTv,
      @NonNull TextView nameTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that parent only lends layout parameters; attaching happens by hand
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.home_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCommentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: any break skips construction and reaches the error, with id still holding the
    // lookup that failed.
    missingId: {
      id = R.id.avatarIv;
      // The layout must hold a CircleImageView under this id. Another view class makes the
      // assignment throw ClassCastException instead of the missing-view error.
      CircleImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other root type throws ClassCastException
      // here.
      return new HomeCommentItemBinding((ConstraintLayout) rootView, avatarIv, contentTv, dateTv,
          nameTv);
    }
    // For example, if nameTv alone is absent, the first three checks pass, id is R.id.nameTv, and
    // the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
