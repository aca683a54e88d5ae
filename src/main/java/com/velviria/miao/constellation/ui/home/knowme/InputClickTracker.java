/*
 * Sends an analytics event each time the question screen reports that the keyboard is shown. The
 * event id and label depend on the screen's type field, and hiding the keyboard records nothing.
 */
package com.velviria.miao.constellation.ui.home.knowme;

import com.velviria.miao.constellation.base.utils.ActivityCallbackHelper;

import app.util.AppToolsKt;

/**
 * 功能介绍：老师提问，输入框选项点击的
 */
public final class InputClickTracker implements ActivityCallbackHelper.InputCallback {
    public final QuestionActivity activity;

    public InputClickTracker(QuestionActivity questionActivity) {
        this.activity = questionActivity;
    }

    @Override
    public void onKeyboardShown(int keyboardHeight) {
        String eventId;
        String eventLabel;
        // Type 0 picks the dice question events, and any other type value falls through to the
        // know-yourself events.
        if (activity.type == 0) {
            eventId = "dice_teacher_input_click";
            eventLabel = "问题抉择_老师问答_输入框点击";
        } else {
            eventId = "knowyourself_teacher_input_click";
            eventLabel = "了解自我_问答_输入框_点击";
        }
        AppToolsKt.trackEvent(eventId, eventLabel);
    }

    @Override
    public void onKeyboardHidden(int keyboardHeight) {

    }
}
