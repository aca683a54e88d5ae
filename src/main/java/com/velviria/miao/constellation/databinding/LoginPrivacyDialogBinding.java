/*
 * Binds the privacy dialog's layout: a LinearLayout root with two BLTextView children and a
 * TextView child. bind resolves the three children by id in turn and builds the instance only when
 * all are present, otherwise it throws naming the first id it could not find. The instance keeps
 * the root, which callers get through getRoot.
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
import com.noober.background.view.BLTextView;

public final class LoginPrivacyDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LoginPrivacyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull BLTextView privacyDialogAgree, @NonNull TextView privacyDialogContent,
      @NonNull BLTextView privacyDialogExit) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching happens below when requested,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.login_privacy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPrivacyDialogBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error message.
    int id;
    missingId: {
      // Children are checked in the order agree, content, exit; if both agree and exit are absent,
      // the exception names only the agree id.
      id = R.id.privacyDialogAgree;
      BLTextView privacyDialogAgree = ViewBindings.findChildViewById(rootView, id);
      if (privacyDialogAgree == null) {
        break missingId;
      }

      id = R.id.privacyDialogContent;
      TextView privacyDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (privacyDialogContent == null) {
        break missingId;
      }

      id = R.id.privacyDialogExit;
      BLTextView privacyDialogExit = ViewBindings.findChildViewById(rootView, id);
      if (privacyDialogExit == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires a LinearLayout root.
      return new LoginPrivacyDialogBinding((LinearLayout) rootView, privacyDialogAgree,
          privacyDialogContent, privacyDialogExit);
    }
    // getResourceName gives the full resource name of whichever id failed last, the one that broke
    // out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
