/*
 * Reloads FileListActivity's list when an activity it launched returns a result.
 */
package com.velviria.miao.constellation.ui.me.file;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import kotlin.jvm.internal.Intrinsics;

public final class FileListResultCallback implements ActivityResultCallback<ActivityResult> {
  public FileListResultCallback(FileListActivity activity) {
     super();
     this.activity = activity;
  }

  @Override
  public final void onActivityResult(ActivityResult result) {
     FileListActivity activity = this.activity;
     // The stored activity is checked here, so a callback built with null fails on the first
     // result.
     Intrinsics.checkNotNullParameter(activity, "this$0");
     // The list reloads only on RESULT_OK. Cancelled or other results keep the current list.
     if (result.getResultCode() == Activity.RESULT_OK) {
        activity.loadList();
     }

  }

   public final FileListActivity activity;
}
