/*
 * Wraps the me_fragment layout, whose root is a ScrollView with fifteen required views found below
 * it. Either inflate overload builds the tree and calls bind. bind looks up every child id and
 * throws a NullPointerException naming the first id it cannot find; otherwise it keeps the found
 * views in public final fields. Callers reach the views through these fields after one successful
 * bind, and getRoot returns the ScrollView.
 */
package com.velviria.miao.constellation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.miao.constellation.R;
import com.velviria.miao.constellation.base.view.CircleImageView;
import com.noober.background.view.BLTextView;

public final class MeFragmentBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the inflated root to that class; getRoot widens it back
   * to View.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView aboutUsTv;

  @NonNull
  public final TextView addTagTv;

  @NonNull
  public final CircleImageView avatarIv;

  @NonNull
  public final TextView collectTv;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final TextView fileTv;

  @NonNull
  public final TextView kefuTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView questionListTv;

  @NonNull
  public final TextView settingTv;

  @NonNull
  public final ImageView sexIv;

  @NonNull
  public final TextView suggestTv;

  @NonNull
  public final ImageView tagMoreIv;

  /**
   * Only the RecyclerView reference is held here; its adapter and layout manager are not set by
   * this class and are left to the caller.
   */
  @NonNull
  public final RecyclerView tagRv;

  /**
   * Declared with the library's BLTextView type rather than TextView, so callers need no cast to
   * reach it as that type.
   */
  @NonNull
  public final BLTextView unReadNumTv;

  /**
   * Stores each view exactly as passed. bind is the normal caller and passes only views it has
   * found, which matches the NonNull markings.
   */
  public MeFragmentBinding(@NonNull ScrollView rootView, @NonNull TextView aboutUsTv,
      @NonNull TextView addTagTv, @NonNull CircleImageView avatarIv, @NonNull TextView collectTv,
      @NonNull TextView editTv, @NonNull TextView fileTv, @NonNull TextView kefuTv,
      @NonNull TextView nameTv, @NonNull TextView questionListTv, @NonNull TextView settingTv,
      @NonNull ImageView sexIv, @NonNull TextView suggestTv, @NonNull ImageView tagMoreIv,
      @NonNull RecyclerView tagRv, @NonNull BLTextView unReadNumTv) {
    this.rootView = rootView;
    this.aboutUsTv = aboutUsTv;
    this.addTagTv = addTagTv;
    this.avatarIv = avatarIv;
    this.collectTv = collectTv;
    this.editTv = editTv;
    this.fileTv = fileTv;
    this.kefuTv = kefuTv;
    this.nameTv = nameTv;
    this.questionListTv = questionListTv;
    this.settingTv = settingTv;
    this.sexIv = sexIv;
    this.suggestTv = suggestTv;
    this.tagMoreIv = tagMoreIv;
    this.tagRv = tagRv;
    this.unReadNumTv = unReadNumTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The manual addView below keeps the value handed
    // to bind as the inflated ScrollView rather than the parent, which inflating with attach on
    // would return.
    View root = inflater.inflate(R.layout.me_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in alphabetical order of id name, so the first missing one in that order is
    // reported. For example, with sexIv and tagRv both absent, the break at sexIv leaves id equal
    // to R.id.sexIv, and tagRv is never searched.
    missingId: {
      id = R.id.aboutUsTv;
      // findChildViewById searches the views below rootView. A view with this id but a different
      // class fails the assignment with a ClassCastException rather than yielding null.
      TextView aboutUsTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsTv == null) {
        break missingId;
      }

      id = R.id.addTagTv;
      TextView addTagTv = ViewBindings.findChildViewById(rootView, id);
      if (addTagTv == null) {
        break missingId;
      }

      id = R.id.avatarIv;
      CircleImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.collectTv;
      TextView collectTv = ViewBindings.findChildViewById(rootView, id);
      if (collectTv == null) {
        break missingId;
      }

      id = R.id.editTv;
      TextView editTv = ViewBindings.findChildViewById(rootView, id);
      if (editTv == null) {
        break missingId;
      }

      id = R.id.fileTv;
      TextView fileTv = ViewBindings.findChildViewById(rootView, id);
      if (fileTv == null) {
        break missingId;
      }

      id = R.id.kefuTv;
      TextView kefuTv = ViewBindings.findChildViewById(rootView, id);
      if (kefuTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.questionListTv;
      TextView questionListTv = ViewBindings.findChildViewById(rootView, id);
      if (questionListTv == null) {
        break missingId;
      }

      id = R.id.settingTv;
      TextView settingTv = ViewBindings.findChildViewById(rootView, id);
      if (settingTv == null) {
        break missingId;
      }

      id = R.id.sexIv;
      ImageView sexIv = ViewBindings.findChildViewById(rootView, id);
      if (sexIv == null) {
        break missingId;
      }

      id = R.id.suggestTv;
      TextView suggestTv = ViewBindings.findChildViewById(rootView, id);
      if (suggestTv == null) {
        break missingId;
      }

      id = R.id.tagMoreIv;
      ImageView tagMoreIv = ViewBindings.findChildViewById(rootView, id);
      if (tagMoreIv == null) {
        break missingId;
      }

      id = R.id.tagRv;
      RecyclerView tagRv = ViewBindings.findChildViewById(rootView, id);
      if (tagRv == null) {
        break missingId;
      }

      id = R.id.unReadNumTv;
      BLTextView unReadNumTv = ViewBindings.findChildViewById(rootView, id);
      if (unReadNumTv == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a ScrollView.
      return new MeFragmentBinding((ScrollView) rootView, aboutUsTv, addTagTv, avatarIv,
          collectTv, editTv, fileTv, kefuTv, nameTv, questionListTv, settingTv, sexIv, suggestTv,
          tagMoreIv, tagRv, unReadNumTv);
    }
    // id still holds the id that broke out of the block, and getResourceName gives its readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
