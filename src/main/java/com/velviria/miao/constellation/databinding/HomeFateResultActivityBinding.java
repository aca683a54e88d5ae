/*
 * Binds the home_fate_result_activity layout, a LinearLayout root. It holds two avatar-and-name
 * pairs, score and relation texts, five CapableTextView children plus one CapableView, an
 * influences text and a RecyclerView. inflate() inflates the layout and passes the root to bind().
 * bind() checks seventeen children by id in a fixed order, and the first absent one ends the
 * lookup with a NullPointerException that names it. On success, each public field holds its found
 * view, so callers use the fields directly with no further lookups.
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
import com.velviria.miao.constellation.ui.home.fate.view.CapableTextView;
import com.velviria.miao.constellation.ui.home.fate.view.CapableView;

public final class HomeFateResultActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  /**
   * Found under the layout id capable_gt; the other CapableTextView fields map to capable_hp,
   * capable_jq, capable_ssd and capable_syl in the same underscore form.
   */
  @NonNull
  public final CapableTextView capableGt;

  @NonNull
  public final CapableTextView capableHp;

  @NonNull
  public final CapableTextView capableJq;

  @NonNull
  public final CapableTextView capableSsd;

  @NonNull
  public final CapableTextView capableSyl;

  @NonNull
  public final CapableView capableView;

  @NonNull
  public final TextView influencesTv;

  @NonNull
  public final CircleImageView meAvatarIV;

  @NonNull
  public final TextView meNameTv;

  /**
   * The binding only resolves this view and sets no adapter or layout manager on it; the caller
   * has to attach both before any items can show.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView relationDetailTv;

  @NonNull
  public final TextView relationTv;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final CircleImageView taAvatarIV;

  @NonNull
  public final TextView taNameTv;

  /**
   * bind() calls this only after all seventeen lookups succeed. It passes the cast root first,
   * then the children in the same order as the lookups.
   */
  public HomeFateResultActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull CapableTextView capableGt, @NonNull CapableTextView capableHp,
      @NonNull CapableTextView capableJq, @NonNull CapableTextView capableSsd,
      @NonNull CapableTextView capableSyl, @NonNull CapableView capableView,
      @NonNull TextView influencesTv, @NonNull ImageView lineIv,
      @NonNull CircleImageView meAvatarIV, @NonNull TextView meNameTv,
      @NonNull RecyclerView recyclerView, @NonNull TextView relationDetailTv,
      @NonNull TextView relationTv, @NonNull TextView scoreTv, @NonNull CircleImageView taAvatarIV,
      @NonNull TextView taNameTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.capableGt = capableGt;
    this.capableHp = capableHp;
    this.capableJq = capableJq;
    this.capableSsd = capableSsd;
    this.capableSyl = capableSyl;
    this.capableView = capableView;
    this.influencesTv = influencesTv;
    this.meAvatarIV = meAvatarIV;
    this.meNameTv = meNameTv;
    this.recyclerView = recyclerView;
    this.relationDetailTv = relationDetailTv;
    this.relationTv = relationTv;
    this.scoreTv = scoreTv;
    this.taAvatarIV = taAvatarIV;
    this.taNameTv = taNameTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFateResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFateResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; a true attachToParent then
    // needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.home_fate_result_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFateResultActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    // Each break leaves id holding the id whose lookup returned null, which the code after the
    // block reports; the order of lookups decides which missing view is named when several are
    // absent.
    missingId: {
      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      // The layout ids use underscores here, and the lookups must use those exact ids, not the
      // camelCase field names.
      id = R.id.capable_gt;
      CapableTextView capableGt = ViewBindings.findChildViewById(rootView, id);
      if (capableGt == null) {
        break missingId;
      }

      id = R.id.capable_hp;
      CapableTextView capableHp = ViewBindings.findChildViewById(rootView, id);
      if (capableHp == null) {
        break missingId;
      }

      id = R.id.capable_jq;
      CapableTextView capableJq = ViewBindings.findChildViewById(rootView, id);
      if (capableJq == null) {
        break missingId;
      }

      id = R.id.capable_ssd;
      CapableTextView capableSsd = ViewBindings.findChildViewById(rootView, id);
      if (capableSsd == null) {
        break missingId;
      }

      id = R.id.capable_syl;
      CapableTextView capableSyl = ViewBindings.findChildViewById(rootView, id);
      if (capableSyl == null) {
        break missingId;
      }

      id = R.id.capable_view;
      CapableView capableView = ViewBindings.findChildViewById(rootView, id);
      if (capableView == null) {
        break missingId;
      }

      id = R.id.influencesTv;
      TextView influencesTv = ViewBindings.findChildViewById(rootView, id);
      if (influencesTv == null) {
        break missingId;
      }

      id = R.id.lineIv;
      ImageView lineIv = ViewBindings.findChildViewById(rootView, id);
      if (lineIv == null) {
        break missingId;
      }

      id = R.id.meAvatarIV;
      CircleImageView meAvatarIV = ViewBindings.findChildViewById(rootView, id);
      if (meAvatarIV == null) {
        break missingId;
      }

      id = R.id.meNameTv;
      TextView meNameTv = ViewBindings.findChildViewById(rootView, id);
      if (meNameTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The RecyclerView is required like any other child, so a layout without it fails here at
      // bind time, not later when the list is used.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relationDetailTv;
      TextView relationDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (relationDetailTv == null) {
        break missingId;
      }

      id = R.id.relationTv;
      TextView relationTv = ViewBindings.findChildViewById(rootView, id);
      if (relationTv == null) {
        break missingId;
      }

      id = R.id.scoreTv;
      TextView scoreTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreTv == null) {
        break missingId;
      }

      id = R.id.taAvatarIV;
      CircleImageView taAvatarIV = ViewBindings.findChildViewById(rootView, id);
      if (taAvatarIV == null) {
        break missingId;
      }

      id = R.id.taNameTv;
      TextView taNameTv = ViewBindings.findChildViewById(rootView, id);
      if (taNameTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root type throws a
      // ClassCastException after all lookups have passed.
      return new HomeFateResultActivityBinding((LinearLayout) rootView, backIv, capableGt,
          capableHp, capableJq, capableSsd, capableSyl, capableView, influencesTv, lineIv,
          meAvatarIV, meNameTv, recyclerView, relationDetailTv, relationTv, scoreTv, taAvatarIV,
          taNameTv);
    }
    // Reached only through a break; getResourceName turns the failed id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
