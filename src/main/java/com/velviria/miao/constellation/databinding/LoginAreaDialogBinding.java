/*
 * Binds the area dialog's layout, whose root is a BLLinearLayout with a RecyclerView child. bind
 * checks that the RecyclerView exists before building the instance, and the instance keeps only
 * the root, which callers get through getRoot. Inflation and binding follow the same two-step path
 * as the other bindings: inflate the tree, then resolve and check children.
 */
package com.velviria.miao.constellation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.miao.constellation.R;
import com.noober.background.view.BLLinearLayout;

public final class LoginAreaDialogBinding implements ViewBinding {
  @NonNull
  public final BLLinearLayout rootView;

  public LoginAreaDialogBinding(@NonNull BLLinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginAreaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginAreaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to give the root fitting layout params; adding it to parent is done
    // below and only when attachToParent is true.
    View root = inflater.inflate(R.layout.login_area_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginAreaDialogBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a BLLinearLayout; a plain LinearLayout root would
      // throw ClassCastException.
      return new LoginAreaDialogBinding((BLLinearLayout) rootView, recyclerView);
    }
    // getResourceName turns the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
