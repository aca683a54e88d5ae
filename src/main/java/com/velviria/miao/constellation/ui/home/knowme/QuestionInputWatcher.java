/*
 * Updates the character counter on the question screen after each edit, showing the current length
 * out of 30.
 */
package com.velviria.miao.constellation.ui.home.knowme;

import android.text.Editable;
import android.text.TextWatcher;
import kotlin.jvm.internal.Intrinsics;

/**
 * 功能介绍：老师问答 问题输入监听事件
 */
public final class QuestionInputWatcher implements TextWatcher {
    public final QuestionActivity activity;
    public QuestionInputWatcher(QuestionActivity questionActivity) {
        this.activity = questionActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        Intrinsics.checkNotNull(s);
        // The 30 is display text only, since this watcher never shortens the input. For example,
        // 35 characters show as 35/30.
        this.activity.getBinding().numTv.setText(s.length() + "/30");
    }
}
