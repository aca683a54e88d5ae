package com.velviria.miao.constellation.ui.home.fortune;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.velviria.miao.constellation.base.base.BaseActivity;
import com.velviria.miao.constellation.ui.home.knowme.KnowMeActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * 功能介绍：运势详情页面与了解自我页面，返回结果的操作
 */
public final class FortuneResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final Object activity;

    public FortuneResultCallback(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        // kind picks which activity type the stored reference is cast to. A mismatch between kind
        // and the activity passed in throws ClassCastException here.
        switch (this.kind) {
            case 0: {
                FortuneDetailActivity fortuneActivity = (FortuneDetailActivity) this.activity;
                ActivityResult result = (ActivityResult) obj;
                int defaultValue = FortuneDetailActivity.initialTab;
                Intrinsics.checkNotNullParameter(fortuneActivity, "this$0");
                // -1 is Activity.RESULT_OK. Any other result on the detail page is ignored, and
                // the page stays open.
                if (result.getResultCode() == -1) {
                    fortuneActivity.onResultOk();
                }
                return;
            }
            default: {
                KnowMeActivity knowMeActivity = (KnowMeActivity) this.activity;
                ActivityResult result = (ActivityResult) obj;
                int defaultValue = KnowMeActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(knowMeActivity, "this$0");
                // Unlike the detail page, the know-me page closes itself when the launched screen
                // returns anything other than RESULT_OK.
                if (result.getResultCode() == -1) {
                    knowMeActivity.onResultOk();
                } else {
                    knowMeActivity.finish();
                }
                return;
            }
        }
    }
}
