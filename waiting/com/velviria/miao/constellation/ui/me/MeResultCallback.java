package com.velviria.miao.constellation.ui.me;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.bumptech.glide.load.engine.n_2;

import kotlin.reflect.KProperty;

public final class MeResultCallback implements ActivityResultCallback {
  public MeResultCallback(MeFragment fragment) {
     super();
     this.fragment = fragment;
  }

  @Override
  public final void onActivityResult(Object result) {
     MeFragment fragment = this.fragment;
     ActivityResult activityResult = (ActivityResult)result;
     KProperty<Object>[] properties = MeFragment.delegatedProperties;
     n_2.l(fragment, "this$0");
     // -1 is Activity.RESULT_OK, which refreshes the user info. 10086 closes the host activity,
     // and any other code is ignored.
     if (activityResult.getResultCode() == -1) {
        fragment.setUserInfo();
     } else if (activityResult.getResultCode() == 10086) {
        Activity activity = fragment.getActivity();
        // The activity is null when the fragment is detached. In that case nothing is closed.
        if (activity != null) {
           activity.finish();
        }
     }
  }

   public final MeFragment fragment;
}
