/*
 * Shifts the answer book content up by 160 pixels while the soft keyboard is shown and back to
 * zero when it hides. It also records a tracking event each time the keyboard appears.
 */
package com.velviria.miao.constellation.ui.home.book;

import com.velviria.miao.constellation.base.utils.ActivityCallbackHelper;

import app.util.AppToolsKt;

public final class BookKeyboardListener implements ActivityCallbackHelper.InputCallback {
    public final BookActivity activity;

    @Override
    public void onKeyboardShown(int keyboardHeight) {
        // The fixed offset ignores the reported keyboard height.
        this.activity.getBinding().contentLy.setTranslationY(-160.0F);
        AppToolsKt.trackEvent("answers_input_click", "答案之书_输入框_点击");
    }

    @Override
    public void onKeyboardHidden(int keyboardHeight) {
        this.activity.getBinding().contentLy.setTranslationY(0.0F);
    }

    public BookKeyboardListener(BookActivity activity) {
        this.activity = activity;
    }
}
