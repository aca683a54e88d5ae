/*
 * Handles the result of the one-key login SDK's initialisation. On code 1022 it builds the
 * portrait look of the login page with an extra phone-login text button, and stores that config
 * plus the success, fail and close callbacks in the AuthHelper singleton. It then opens the page
 * if the helper's state allows it. Any other code goes straight to the fail callback. The activity
 * and the three callbacks come from the constructor.
 */
package com.velviria.miao.constellation.ui.login;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.velviria.miao.constellation.R;

import auth.AuthHelper;
import auth.OpenLoginAuthListener;
import app.login.LoginAuthManager;
import authsdk.LoginUiConfig;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import support.SupportUtil;
import app.util.AppToolsKt;
import widget.CustomViewConfig;
import kotlin.jvm.internal.Intrinsics;

/**
 * 功能介绍：闪验初始化结果的处理
 */
public final class ShanYanInitCallback {
    public final Activity activity;
    public final Function0 fail;
    public final Function1<String, kotlin.Unit> success;
    public final Function0 close;

    /**
     * The result string is only logged; the branch depends on code alone.
     */
    public final void onInitResult(int code, String result) {
        Activity activity = this.activity;
        Function0 fail = this.fail;
        Function1<String, kotlin.Unit> success = this.success;
        Function0 close = this.close;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(fail, "$fail");
        Intrinsics.checkNotNullParameter(success, "$success");
        Intrinsics.checkNotNullParameter(close, "$close");
        AppToolsKt.log(Intrinsics.stringPlus("闪验初始化：", result));
        // Only this code goes on to build and open the login page. Every other value calls fail,
        // and no page is opened.
        if (code == 1022) {
            // Wraps fail; it is invoked when the custom phone-login text is tapped.
            ShanYanInitFailCallback phoneLoginClick = new ShanYanInitFailCallback(fail);
            LoginUiConfig.Builder builder = new LoginUiConfig.Builder();
            builder.backgroundDrawable = activity.getDrawable(R.mipmap.login_bg);
            builder.navText = "";
            builder.closeDrawable = activity.getDrawable(R.drawable.base_close_icon);
            builder.logoDrawable = activity.getDrawable(R.drawable.login_center_icon);
            builder.logoOffsetY = 80;
            builder.numberOffsetY = 260;
            builder.numberTextSize = 26;
            builder.numberBold = true;
            builder.loginButtonOffsetY = 360;
            builder.loginButtonDrawable = activity.getDrawable(R.drawable.login_one_key_blue_btn);
            builder.privacyOffsetY = 300;
            // A color resource id is stored here, not a resolved color value.
            builder.privacyTextColor = R.color.base_666666;
            builder.privacyTextSize = 12;
            builder.loginButtonText = activity.getString(R.string.login_one_key_login);
            builder.privacyChecked = false;
            TextView textView = new TextView(activity);
            textView.setText(activity.getString(R.string.login_phone_login));
            textView.setTextColor(activity.getResources().getColor(R.color.black));
            textView.setTextSize(16.0f);
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
            View.OnClickListener clickListener = v -> phoneLoginClick.invoke();
            // 自定义的"手机号登录"按钮
            if (builder.customView == null) {
                builder.customView = new CustomViewConfig();
            }
            CustomViewConfig customView = builder.customView;
            customView.finishOnClick = true;
            customView.marginLeft = 0;
            customView.marginTop = 20;
            customView.marginRight = 0;
            customView.marginBottom = 0;
            customView.view = textView;
            customView.clickListener = clickListener;
            LoginUiConfig uiConfig = builder.build();
            AuthHelper configHelper = AuthHelper.getInstance();
            // Clears landscape and extra configs left on the shared singleton by an earlier call,
            // then sets only the portrait config built above.
            configHelper.landscapeConfig = null;
            configHelper.extraConfig = null;
            configHelper.portraitConfig = uiConfig;
            ShanYanInitSuccessCallback successCallback = new ShanYanInitSuccessCallback(success);
            ShanYanInitFailCloseCallback failCallback = new ShanYanInitFailCloseCallback(fail);
            ShanYanInitCloseCallback closeCallback = new ShanYanInitCloseCallback(close);
            // The open listener and the callbacks share one fail wrapper, so a failure from either
            // of them reaches the same fail function.
            OpenLoginAuthListener openListener = new OpenLoginAuthListener(failCallback);
            ShanYanCallbacks callbacks = new ShanYanCallbacks(successCallback, failCallback, closeCallback);
            AuthHelper authHelper = AuthHelper.getInstance();
            try {
                // The shared AuthHelper's fields are reset and replaced before the page opens, so
                // results reach this call's callbacks and not those of an earlier call.
                authHelper.started = false;
                authHelper.openListener = openListener;
                authHelper.actionCallbacks = callbacks;
                // The page opens only when this check on authHelper.state passes; otherwise
                // nothing opens and no callback runs here.
                if (SupportUtil.isEnabled(3, authHelper.state)) {
                    LoginAuthManager.getInstance().openLoginAuthPage();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            fail.invoke();
        }
    }

    public ShanYanInitCallback(Activity activity, Function0 fail, Function1<String, kotlin.Unit> success, Function0 close) {
        this.activity = activity;
        this.fail = fail;
        this.success = success;
        this.close = close;
    }
}
