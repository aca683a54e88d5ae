/*
 * Binds the me_tag_item layout, whose root view is itself a BLTextView. bind skips any child
 * lookup and only checks the root for null and casts it.
 */
package com.velviria.miao.constellation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velviria.miao.constellation.R;
import com.noober.background.view.BLTextView;

import java.util.Objects;

public final class MeTagItemBinding implements ViewBinding {
  @NonNull
  public final BLTextView rootView;

  public MeTagItemBinding(@NonNull BLTextView rootView, @NonNull BLTextView tag) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MeTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.me_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeTagItemBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message "rootView" before the cast.
    Objects.requireNonNull(rootView, "rootView");
    // If the root is not a BLTextView, this cast throws ClassCastException.
    BLTextView tag = (BLTextView) rootView;

    return new MeTagItemBinding(tag, tag);
  }
}
