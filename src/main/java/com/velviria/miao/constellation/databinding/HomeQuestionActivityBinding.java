/*
 * Binds the question activity layout, whose root is a LinearLayout, to eight typed child views: an
 * ask button, back and header images, a counter text, a question input, a list and two text
 * actions. Inflation goes through the two inflate overloads into bind. bind looks each child up by
 * ID in a fixed order and only builds the binding once all are found. If any lookup fails, it
 * throws a NullPointerException naming the first missing ID. The resulting object exposes each
 * view as a public final field for the screen's code to use directly.
 */
package com.velviria.miao.constellation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.miao.constellation.R;
import com.noober.background.view.BLTextView;

public final class HomeQuestionActivityBinding implements ViewBinding {
  /**
   * Every field is assigned once in the constructor and never changes, so a binding stays tied to
   * the single view tree it was built from.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BLTextView askTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView headerIv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final EditText questionEdt;

  @NonNull
  public final RecyclerView questionRv;

  @NonNull
  public final TextView recordTv;

  @NonNull
  public final TextView refreshTv;

  public HomeQuestionActivityBinding(@NonNull LinearLayout rootView, @NonNull BLTextView askTv,
      @NonNull ImageView backIv, @NonNull ImageView headerIv, @NonNull TextView numTv,
      @NonNull EditText questionEdt, @NonNull RecyclerView questionRv, @NonNull TextView recordTv,
      @NonNull TextView refreshTv) {
    this.rootView = rootView;
    this.askTv = askTv;
    this.backIv = backIv;
    this.headerIv = headerIv;
    this.numTv = numTv;
    this.questionEdt = questionEdt;
    this.questionRv = questionRv;
    this.recordTv = recordTv;
    this.refreshTv = refreshTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeQuestionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeQuestionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only contributes layout parameters; when attachToParent is true
    // the root is added afterwards, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.home_question_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeQuestionActivityBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched, so that after a break the error message below can
    // name the exact view that was absent.
    int id;
    missingId: {
      id = R.id.askTv;
      // findChildViewById is generic and its result is cast to the declared local type, so a view
      // of another class under this ID would fail with a ClassCastException instead of breaking
      // out.
      BLTextView askTv = ViewBindings.findChildViewById(rootView, id);
      if (askTv == null) {
        break missingId;
      }

      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.headerIv;
      ImageView headerIv = ViewBindings.findChildViewById(rootView, id);
      if (headerIv == null) {
        break missingId;
      }

      id = R.id.numTv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.questionEdt;
      EditText questionEdt = ViewBindings.findChildViewById(rootView, id);
      if (questionEdt == null) {
        break missingId;
      }

      id = R.id.questionRv;
      RecyclerView questionRv = ViewBindings.findChildViewById(rootView, id);
      if (questionRv == null) {
        break missingId;
      }

      id = R.id.recordTv;
      TextView recordTv = ViewBindings.findChildViewById(rootView, id);
      if (recordTv == null) {
        break missingId;
      }

      id = R.id.refreshTv;
      TextView refreshTv = ViewBindings.findChildViewById(rootView, id);
      if (refreshTv == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root must be a LinearLayout for this
      // cast to hold.
      return new HomeQuestionActivityBinding((LinearLayout) rootView, askTv, backIv, headerIv,
          numTv, questionEdt, questionRv, recordTv, refreshTv);
    }
    // Turns the failing ID into its full resource name, for example "<package>:id/questionRv" when
    // the list is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
