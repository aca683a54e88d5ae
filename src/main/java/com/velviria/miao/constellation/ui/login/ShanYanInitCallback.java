package com.velviria.miao.constellation.ui.login;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.velviria.miao.constellation.R;

import java.util.Objects;

import auth.AuthHelper;
import auth.OpenLoginAuthListener;
import app.login.LoginAuthManager;
import authsdk.LoginUiConfig;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import sdk.Config;
import quicklogin.QuickLoginManager;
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
     * Only code 1022 builds the one-key login page. Every other code goes straight to fail, and
     * success and close are never called.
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
        if (code == 1022) {
            // The custom "phone login" text below the button routes through fail, so choosing it
            // leads down the same path as a failed init.
            ShanYanInitFailCallback phoneLoginClick = new ShanYanInitFailCallback(fail);
            LoginUiConfig.Builder builder = new LoginUiConfig.Builder();
            builder.backgroundDrawable = activity.getDrawable(R.mipmap.login_bg);
            builder.navText = "";
            builder.closeDrawable = activity.getDrawable(R.drawable.base_close_icon);
            builder.logoDrawable = activity.getDrawable(R.drawable.login_center_icon);
            // Offsets and sizes are plain numbers given to the auth SDK config. Their units are
            // whatever LoginUiConfig uses.
            builder.logoOffsetY = 80;
            builder.numberOffsetY = 260;
            builder.numberTextSize = 26;
            builder.numberBold = true;
            builder.loginButtonOffsetY = 360;
            builder.loginButtonDrawable = activity.getDrawable(R.drawable.login_one_key_blue_btn);
            builder.privacyOffsetY = 300;
            builder.privacyTextColor = R.color.base_666666;
            builder.privacyTextSize = 12;
            builder.loginButtonText = activity.getString(R.string.login_one_key_login);
            // The privacy box starts unchecked, so the user must tick it before one-key login.
            builder.privacyChecked = false;
            TextView textView = new TextView(activity);
            textView.setText(activity.getString(R.string.login_phone_login));
            textView.setTextColor(activity.getResources().getColor(R.color.black));
            textView.setTextSize(16.0f);
            // Gravity 1 is Gravity.CENTER_HORIZONTAL.
            textView.setGravity(1);
            View.OnClickListener clickListener = v -> phoneLoginClick.invoke();
            // 自定义的"手机号登录"按钮
            if (builder.customView == null) {
                builder.customView = new CustomViewConfig();
            }
            CustomViewConfig customView = builder.customView;
            // finishOnClick set to true makes the auth page close when the phone login text is
            // tapped.
            customView.finishOnClick = true;
            customView.marginLeft = 0;
            customView.marginTop = 20;
            customView.marginRight = 0;
            customView.marginBottom = 0;
            customView.view = textView;
            customView.clickListener = clickListener;
            QuickLoginManager sdkManager = QuickLoginManager.getInstance();
            LoginUiConfig uiConfig = builder.build();
            Objects.requireNonNull(sdkManager);
            uiConfig.toString();
            int mode = Config.mode;
            AuthHelper configHelper = AuthHelper.getInstance();
            // Only the portrait config is set. Landscape and extra configs are cleared so earlier
            // settings do not carry over.
            configHelper.landscapeConfig = null;
            configHelper.extraConfig = null;
            configHelper.portraitConfig = uiConfig;
            ShanYanInitSuccessCallback successCallback = new ShanYanInitSuccessCallback(success);
            ShanYanInitFailCloseCallback failCallback = new ShanYanInitFailCloseCallback(fail);
            ShanYanInitCloseCallback closeCallback = new ShanYanInitCloseCallback(close);
            QuickLoginManager authManager = QuickLoginManager.getInstance();
            // Open-page failures go to the same fail callback that auth failures use.
            OpenLoginAuthListener initListener = new OpenLoginAuthListener(failCallback);
            ShanYanCallbacks callbacks = new ShanYanCallbacks(successCallback, failCallback, closeCallback);
            Objects.requireNonNull(authManager);
            AuthHelper instance = AuthHelper.getInstance();
            Objects.requireNonNull(instance);
            try {
                // started is reset, and the listeners are set before the page opens, so callbacks
                // from this attempt reach the new handlers.
                instance.started = false;
                instance.openListener = initListener;
                instance.actionCallbacks = callbacks;
                // The page opens only when state passes SupportUtil.isEnabled(3, ...). Otherwise
                // nothing opens and no callback fires from here.
                if (SupportUtil.isEnabled(3, instance.state)) {
                    LoginAuthManager.getInstance().openLoginAuthPage();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
                int errorMode = Config.mode;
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
