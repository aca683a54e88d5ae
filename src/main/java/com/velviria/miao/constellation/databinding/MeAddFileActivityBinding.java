/*
 * Binds the screen for adding a profile, whose LinearLayout root holds a text field, an avatar, a
 * back icon, several BLTextView buttons, a RecyclerView and a title label, to typed fields.
 * inflate builds the tree and passes it to bind, which resolves eleven children by id in a fixed
 * order and builds the instance only when every one is present. bind also requires radioGroup, so
 * a layout without that id fails even though the instance exposes no field for it. A missing child
 * ends in a NullPointerException naming the first id not found.
 */
package com.velviria.miao.constellation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.miao.constellation.R;
import com.velviria.miao.constellation.base.view.CircleImageView;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;

public final class MeAddFileActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BLTextView addressTv;

  @NonNull
  public final CircleImageView avatarIv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final BLTextView birthdayTv;

  @NonNull
  public final BLTextView femaleTv;

  @NonNull
  public final BLTextView maleTv;

  @NonNull
  public final BLEditText nameEdt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BLTextView submitTv;

  @NonNull
  public final TextView tileTv;

  /**
   * Eleven positional view arguments, five of them BLTextView in a row, so an order mistake
   * compiles and binds fields to the wrong views; the order must match the call at the end of
   * bind.
   */
  public MeAddFileActivityBinding(@NonNull LinearLayout rootView,
      @NonNull BLTextView addressTv, @NonNull CircleImageView avatarIv,
      @NonNull ImageView backIv, @NonNull BLTextView birthdayTv, @NonNull BLTextView femaleTv,
      @NonNull BLTextView maleTv, @NonNull BLEditText nameEdt, @NonNull LinearLayout radioGroup,
      @NonNull RecyclerView recyclerView, @NonNull BLTextView submitTv, @NonNull TextView tileTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.avatarIv = avatarIv;
    this.backIv = backIv;
    this.birthdayTv = birthdayTv;
    this.femaleTv = femaleTv;
    this.maleTv = maleTv;
    this.nameEdt = nameEdt;
    this.recyclerView = recyclerView;
    this.submitTv = submitTv;
    this.tileTv = tileTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MeAddFileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeAddFileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; with attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.me_add_file_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeAddFileActivityBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error message.
    int id;
    missingId: {
      // Lookups follow the constructor's argument order; if several are absent, the earliest one
      // here is the one reported.
      id = R.id.addressTv;
      BLTextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.avatarIv;
      // A view with this id that is not a CircleImageView fails with ClassCastException at the
      // assignment, not with the missing-view exception.
      CircleImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.birthdayTv;
      BLTextView birthdayTv = ViewBindings.findChildViewById(rootView, id);
      if (birthdayTv == null) {
        break missingId;
      }

      id = R.id.femaleTv;
      BLTextView femaleTv = ViewBindings.findChildViewById(rootView, id);
      if (femaleTv == null) {
        break missingId;
      }

      id = R.id.maleTv;
      BLTextView maleTv = ViewBindings.findChildViewById(rootView, id);
      if (maleTv == null) {
        break missingId;
      }

      id = R.id.nameEdt;
      BLEditText nameEdt = ViewBindings.findChildViewById(rootView, id);
      if (nameEdt == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      // The view with this id must be a LinearLayout or a subclass of it, otherwise the assignment
      // throws ClassCastException.
      LinearLayout radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submitTv;
      BLTextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      id = R.id.tileTv;
      TextView tileTv = ViewBindings.findChildViewById(rootView, id);
      if (tileTv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the cast requires the layout root to be
      // a LinearLayout.
      return new MeAddFileActivityBinding((LinearLayout) rootView, addressTv, avatarIv, backIv,
          birthdayTv, femaleTv, maleTv, nameEdt, radioGroup, recyclerView, submitTv, tileTv);
    }
    // For example, if radioGroup and submitTv are both absent, the block is left at radioGroup, so
    // id holds R.id.radioGroup and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
