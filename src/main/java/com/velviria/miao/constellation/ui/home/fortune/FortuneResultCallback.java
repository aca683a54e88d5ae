/*
 * Passes an activity result on to one of two screens, chosen by the kind given at construction.
 * Kind 0 treats the held activity as the fortune detail page and any other value treats it as the
 * know-me page. Both screens call onResultOk on RESULT_OK, and only the know-me page finishes
 * itself on any other result code.
 */
package com.velviria.miao.constellation.ui.home.fortune;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.velviria.miao.constellation.base.base.BaseActivity;
import com.velviria.miao.constellation.ui.home.knowme.KnowMeActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * 功能介绍：运势详情页面与了解自我页面，返回结果的操作
 */
public final class FortuneResultCallback implements ActivityResultCallback<ActivityResult> {
    /**
     * Picks the branch in onActivityResult. It must match the real class of activity: kind 0 with
     * anything but a FortuneDetailActivity, or any other kind with anything but a KnowMeActivity,
     * fails the cast with ClassCastException.
     */
    public final int kind;
    public final Object activity;

    public FortuneResultCallback(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        switch (this.kind) {
            case 0: {
                FortuneDetailActivity fortuneActivity = (FortuneDetailActivity) this.activity;
                Intrinsics.checkNotNullParameter(fortuneActivity, "this$0");
                // Any result other than RESULT_OK on the detail page is ignored, and the page
                // stays open.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    fortuneActivity.onResultOk();
                }
                return;
            }
            default: {
                KnowMeActivity knowMeActivity = (KnowMeActivity) this.activity;
                Intrinsics.checkNotNullParameter(knowMeActivity, "this$0");
                if (result.getResultCode() == Activity.RESULT_OK) {
                    knowMeActivity.onResultOk();
                } else {
                    // Any code other than RESULT_OK, such as RESULT_CANCELED, closes the know-me
                    // page.
                    knowMeActivity.finish();
                }
                return;
            }
        }
    }
}
