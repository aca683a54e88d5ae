/*
 * Binds the me_select_my_label_item layout, whose root view is itself a BLTextView with no
 * children to look up. bind therefore does no ID search at all: it checks the root for null and
 * casts it.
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

public final class MeSelectMyLabelItemBinding implements ViewBinding {
  @NonNull
  public final BLTextView rootView;

  public MeSelectMyLabelItemBinding(@NonNull BLTextView rootView, @NonNull BLTextView label) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MeSelectMyLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeSelectMyLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.me_select_my_label_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeSelectMyLabelItemBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is "rootView", before the
    // cast can run.
    Objects.requireNonNull(rootView, "rootView");
    // The cast throws ClassCastException if the inflated root is any view type other than
    // BLTextView.
    BLTextView label = (BLTextView) rootView;

    return new MeSelectMyLabelItemBinding(label, label);
  }
}
