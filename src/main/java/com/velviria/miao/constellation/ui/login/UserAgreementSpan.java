/*
 * Makes a span of login text clickable. A tap opens the user agreement page in the in-app web
 * screen, and the text is drawn black.
 */
package com.velviria.miao.constellation.ui.login;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.velviria.miao.constellation.base.utils.WebActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * 功能介绍：用户协议的点击事件
 */
public final class UserAgreementSpan extends ClickableSpan {
    public final LoginActivity activity;

    public UserAgreementSpan(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        // The app name goes in the app_name query parameter; unlike the agreement detail link, no
        // company parameter is sent.
        WebActivity.start(activity, "https://protocol.example/docs/serve.html?app_name=幸喵星座");
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        super.updateDrawState(ds);
        // Black replaces the link color set by super, and the underline stays.
        ds.setColor(Color.parseColor("#000000"));
    }
}
