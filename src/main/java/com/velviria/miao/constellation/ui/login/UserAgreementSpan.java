package com.velviria.miao.constellation.ui.login;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.bumptech.glide.load.engine.n_2;
import com.velviria.miao.constellation.base.utils.WebActivity;

/**
 * 功能介绍：用户协议的点击事件
 */
public final class UserAgreementSpan extends ClickableSpan {
    public final LoginActivity activity;

    public UserAgreementSpan(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    /**
     * Opens the service agreement page inside WebActivity, using the login activity as the
     * context.
     */
    @Override
    public void onClick(View widget) {
        n_2.l(widget, "widget");
        WebActivity.start(activity, "https://protocol.example/docs/serve.html?app_name=幸喵星座");
    }

    /**
     * Overrides the link colour to black after the default span styling is applied.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        n_2.l(ds, "ds");
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#000000"));
    }
}
