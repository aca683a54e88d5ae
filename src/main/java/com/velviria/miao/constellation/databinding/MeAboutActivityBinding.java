/*
 * Binds the about screen's layout, a LinearLayout root with three TextView children, to typed
 * fields. inflate creates the tree and hands it to bind, which resolves each child by id in a
 * fixed order and calls the constructor only when all three were found. Any absent child ends in a
 * NullPointerException naming its id.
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

public final class MeAboutActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final TextView privacyTv;

  @NonNull
  public final TextView versionTv;

  /**
   * All three labels share the TextView type, so swapping arguments here would compile but bind
   * each field to the wrong label.
   */
  public MeAboutActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView agreementTv,
      @NonNull TextView privacyTv, @NonNull TextView versionTv) {
    this.rootView = rootView;
    this.agreementTv = agreementTv;
    this.privacyTv = privacyTv;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MeAboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeAboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; with attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.me_about_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeAboutActivityBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error message.
    int id;
    missingId: {
      // Order is agreement, privacy, version; if several are absent, only the first in that order
      // is reported.
      id = R.id.agreementTv;
      TextView agreementTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.privacyTv;
      TextView privacyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyTv == null) {
        break missingId;
      }

      id = R.id.versionTv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast requires a LinearLayout root.
      return new MeAboutActivityBinding((LinearLayout) rootView, agreementTv, privacyTv, versionTv);
    }
    // For example, if only versionTv is absent, id holds R.id.versionTv here and the message ends
    // in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
