/*
 * Switches the login button on or off after any text change. It reads the phone field from the
 * activity binding rather than the Editable passed in, so the result is the same whichever field
 * it is attached to. A non-empty phone number makes the button clickable on a strong pink
 * background, and an empty one makes it unclickable on a pale background.
 */
package com.velviria.miao.constellation.ui.login;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import com.noober.background.drawable.DrawableCreator;
import com.luck.picture.lib.tools.ScreenUtils;

/**
 * 功能介绍：登录按钮可变的 输入监听
 */
public final class LoginButtonWatcher implements TextWatcher {
    public final LoginActivity activity;

    public LoginButtonWatcher(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any length above zero counts, so a single character already turns the button on, and the
        // content is not checked.
        if (activity.getBinding().phoneEdt.getText().toString().length() > 0) {
            activity.getBinding().loginTv.setClickable(true);
            // A fresh drawable is built on each change. The 27 dp corner radius is converted to
            // pixels for the screen density.
            activity.getBinding().loginTv.setBackground(new DrawableCreator.Builder().setCornersRadius(ScreenUtils.dip2px(activity, 27.0f)).setSolidColor(Color.parseColor("#FF66A3")).build());
            return;
        }
        activity.getBinding().loginTv.setClickable(false);
        activity.getBinding().loginTv.setBackground(new DrawableCreator.Builder().setCornersRadius(ScreenUtils.dip2px(activity, 27.0f)).setSolidColor(Color.parseColor("#FFC3DB")).build());
    }
}
