package com.velviria.miao.constellation.ui.me.file;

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
     ActivityResult activityResult = (ActivityResult)result;
     int defaultFrom = FileListActivity.defaultFrom;
     Intrinsics.checkNotNullParameter(activity, "this$0");
     // The list reloads only on RESULT_OK (-1). Cancelled or other results keep the current list.
     if (activityResult.getResultCode() == -1) {
        activity.loadList();
     }

  }

   public final FileListActivity activity;
}
