/*
 * Binds the me_label_tag_fragment layout, whose ConstraintLayout root holds one required
 * TagFlowLayout. inflate creates the tree; bind checks for that view and builds the wrapper, or
 * throws a NullPointerException naming the missing id.
 */
package com.velviria.miao.constellation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.miao.constellation.R;
import com.velviria.miao.constellation.base.view.flow.TagFlowLayout;

public final class MeLabelTagFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TagFlowLayout flowLayout;

  public MeLabelTagFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TagFlowLayout flowLayout) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MeLabelTagFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeLabelTagFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; the manual addView keeps the value passed to
    // bind as the inflated layout.
    View root = inflater.inflate(R.layout.me_label_tag_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeLabelTagFragmentBinding bind(@NonNull View rootView) {
    // The result is typed through the assignment, so a view with this id that is not a
    // TagFlowLayout throws ClassCastException instead of yielding null.
    TagFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, R.id.flowLayout);
    if (flowLayout == null) {
      String missingId = rootView.getResources().getResourceName(R.id.flowLayout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Needs a ConstraintLayout root, otherwise the cast throws ClassCastException.
    return new MeLabelTagFragmentBinding((ConstraintLayout) rootView, flowLayout);
  }
}
