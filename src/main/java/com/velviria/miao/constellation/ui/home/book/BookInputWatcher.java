/*
 * Watches the question field of the answer book screen. After each edit it makes the ask button
 * clickable only when text is present, repaints it black or grey with 24dp rounded corners, and
 * cuts longer input down to 30 characters with a toast.
 */
package com.velviria.miao.constellation.ui.home.book;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import com.luck.picture.lib.tools.ScreenUtils;
import com.velviria.miao.constellation.R;
import com.noober.background.drawable.DrawableCreator;

import app.util.AppToolsKt;

public final class BookInputWatcher implements TextWatcher {
    public final BookActivity activity;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The length is read from the field rather than the editable argument; an empty field
        // gives length 0, so the button becomes unclickable and grey.
        boolean hasText = String.valueOf(this.activity.getBinding().askEdt.getText()).length() > 0;
        this.activity.getBinding().askTv.setClickable(hasText);

        this.activity.getBinding().askTv.setBackground((new DrawableCreator.Builder())
                .setCornersRadius(ScreenUtils.dip2px(this.activity, 24.0F))
                .setSolidColor(Color.parseColor(hasText ? "#000000" : "#999999")).build());
        // Example: pasting 35 characters keeps the first 30. setText runs this watcher again, but
        // the second pass sees exactly 30 characters and does not cut again.
        if (String.valueOf(this.activity.getBinding().askEdt.getText()).length() > 30) {
            AppToolsKt.showToast(this.activity.getString(R.string.home_book_more_than_30));
            String text = String.valueOf(this.activity.getBinding().askEdt.getText());
            this.activity.getBinding().askEdt.setText(text.substring(0, 30));
            // Places the cursor after the last kept character.
            this.activity.getBinding().askEdt.setSelection(String.valueOf(this.activity.getBinding().askEdt.getText()).length());
        }

    }

    public BookInputWatcher(BookActivity activity) {
        this.activity = activity;
    }
}
