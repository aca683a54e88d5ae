/*
 * Binds the question list item layout, a BLConstraintLayout root holding one required title text
 * view. inflate creates the view tree and passes it to bind. bind checks that the title exists
 * before wrapping the root, and throws with the resource name if it does not.
 */
package com.velviria.miao.constellation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.miao.constellation.R;
import com.noober.background.view.BLConstraintLayout;

public final class HomeQuestionItemBinding implements ViewBinding {
  @NonNull
  public final BLConstraintLayout rootView;

  public HomeQuestionItemBinding(@NonNull BLConstraintLayout rootView, @NonNull TextView titleTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent only sets layout parameters; adds the root itself
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.home_question_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeQuestionItemBinding bind(@NonNull View rootView) {
    // With a single required view there is no labelled block; the ID is passed straight through
    // both to the lookup and to the error path.
    TextView titleTv = ViewBindings.findChildViewById(rootView, R.id.titleTv);
    if (titleTv == null) {
      // Resolves the ID to its full package:type/entry name so the exception text identifies
      // titleTv readably.
      String missingId = rootView.getResources().getResourceName(R.id.titleTv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a BLConstraintLayout for this cast to succeed; any other root element type
    // throws a ClassCastException here.
    return new HomeQuestionItemBinding((BLConstraintLayout) rootView, titleTv);
  }
}
