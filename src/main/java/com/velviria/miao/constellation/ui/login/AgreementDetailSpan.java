/*
 * Makes a span of login text clickable. A tap opens the agreement detail page in the in-app web
 * screen, and the span is drawn black instead of the default link color.
 */
package com.velviria.miao.constellation.ui.login;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.velviria.miao.constellation.base.utils.WebActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * 功能介绍：协议详情的点击事件
 */
public final class AgreementDetailSpan extends ClickableSpan {
    public final LoginActivity activity;

    public AgreementDetailSpan(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        WebActivity.start(activity, "https://protocol.example/docs/agreementdetail.html?app_name=幸喵星座&company=示例企业");
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        super.updateDrawState(ds);
        // Runs after super.updateDrawState, which applies the link color and underline. Black
        // overrides the color, and the underline is kept.
        ds.setColor(Color.parseColor("#000000"));
    }
}
