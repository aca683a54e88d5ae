/*
 * Gives the login screen code typed references to the eight child views of its layout, all under a
 * LinearLayout root. inflate creates the view tree and hands it to bind, which resolves each child
 * by id in a fixed order and calls the constructor only after every lookup succeeds, so a built
 * instance holds all of them. The BLEditText and BLTextView fields come from com.noober.background
 * and are bound like any other view.
 */
package com.velviria.miao.constellation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.miao.constellation.R;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;

public final class LoginActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView areaTv;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final BLEditText codeEdt;

  @NonNull
  public final BLTextView getCodeTv;

  @NonNull
  public final BLTextView loginTv;

  @NonNull
  public final EditText phoneEdt;

  @NonNull
  public final TextView protocolTv;

  /**
   * Arguments are positional and several share a type (two BLTextView, two TextView), so swapping
   * getCodeTv and loginTv here would still compile but bind each field to the other's view.
   */
  public LoginActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView areaTv,
      @NonNull CheckBox checkbox, @NonNull ImageView closeIv, @NonNull BLEditText codeEdt,
      @NonNull BLTextView getCodeTv, @NonNull BLTextView loginTv, @NonNull EditText phoneEdt,
      @NonNull TextView protocolTv) {
    this.rootView = rootView;
    this.areaTv = areaTv;
    this.checkbox = checkbox;
    this.closeIv = closeIv;
    this.codeEdt = codeEdt;
    this.getCodeTv = getCodeTv;
    this.loginTv = loginTv;
    this.phoneEdt = phoneEdt;
    this.protocolTv = protocolTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, and the new
    // tree is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build fitting layout params; with attachToParent true a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error message.
    int id;
    missingId: {
      // Lookups run in the order below; if several views are absent, only the first one checked is
      // named in the exception.
      id = R.id.areaTv;
      // findChildViewById returns whatever view carries the id, and the assignment casts it, so a
      // view with the right id but another class fails with ClassCastException rather than the
      // missing-view exception.
      TextView areaTv = ViewBindings.findChildViewById(rootView, id);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.codeEdt;
      BLEditText codeEdt = ViewBindings.findChildViewById(rootView, id);
      if (codeEdt == null) {
        break missingId;
      }

      id = R.id.getCodeTv;
      BLTextView getCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (getCodeTv == null) {
        break missingId;
      }

      id = R.id.loginTv;
      BLTextView loginTv = ViewBindings.findChildViewById(rootView, id);
      if (loginTv == null) {
        break missingId;
      }

      id = R.id.phoneEdt;
      EditText phoneEdt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdt == null) {
        break missingId;
      }

      id = R.id.protocolTv;
      TextView protocolTv = ViewBindings.findChildViewById(rootView, id);
      if (protocolTv == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; any failed one jumps past this return to
      // the throw below.
      return new LoginActivityBinding((LinearLayout) rootView, areaTv, checkbox, closeIv, codeEdt,
          getCodeTv, loginTv, phoneEdt, protocolTv);
    }
    // For example, if only loginTv is absent, id still holds R.id.loginTv here and the message
    // ends in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
