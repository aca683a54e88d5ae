/*
 * Binds the me_question_list_activity layout, a LinearLayout root with a BaseListView and a tip
 * text. inflate builds the tree and calls bind. bind looks the two ids up in turn and throws a
 * NullPointerException naming the first one that is absent; on success both views are kept in
 * public fields.
 */
package com.velviria.miao.constellation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.miao.constellation.R;
import com.velviria.miao.constellation.base.view.BaseListView;

public final class MeQuestionListActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BaseListView baseListView;

  @NonNull
  public final TextView tipTv;

  public MeQuestionListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull BaseListView baseListView, @NonNull TextView tipTv) {
    this.rootView = rootView;
    this.baseListView = baseListView;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MeQuestionListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeQuestionListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled by the addView below, so the value passed to bind is the inflated root
    // and never the parent.
    View root = inflater.inflate(R.layout.me_question_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeQuestionListActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If both views are missing, only baseListView is reported, since the break happens before
    // tipTv is searched.
    missingId: {
      id = R.id.baseListView;
      BaseListView baseListView = ViewBindings.findChildViewById(rootView, id);
      if (baseListView == null) {
        break missingId;
      }

      id = R.id.tipTv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a LinearLayout for the cast to
      // pass.
      return new MeQuestionListActivityBinding((LinearLayout) rootView, baseListView, tipTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
