/*
 * Handles the result of an activity launched for MeFragment and acts on that fragment when the
 * result arrives.
 */
package com.velviria.miao.constellation.ui.me;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import kotlin.jvm.internal.Intrinsics;

public final class MeResultCallback implements ActivityResultCallback<ActivityResult> {
  public MeResultCallback(MeFragment fragment) {
     super();
     this.fragment = fragment;
  }

  @Override
  public final void onActivityResult(ActivityResult result) {
     MeFragment fragment = this.fragment;
     // The captured fragment is checked here, so a callback built with null fails as soon as a
     // result arrives.
     Intrinsics.checkNotNullParameter(fragment, "this$0");
     // RESULT_OK refreshes the user info. 10086 closes the host activity, and any other code is
     // ignored.
     if (result.getResultCode() == Activity.RESULT_OK) {
        fragment.getUserinfo();
     } else if (result.getResultCode() == 10086) {
        // getActivity is null once the fragment is detached. In that case a 10086 result closes
        // nothing.
        Activity activity = fragment.getActivity();
        if (activity != null) {
           activity.finish();
        }
     }
  }

   public final MeFragment fragment;
}
