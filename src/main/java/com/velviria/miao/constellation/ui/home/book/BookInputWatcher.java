package com.velviria.miao.constellation.ui.home.book;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.luck.picture.lib.tools.ScreenUtils;
import com.velviria.miao.constellation.R;
import com.noober.background.drawable.DrawableCreator;

import app.util.AppToolsKt;

public final class BookInputWatcher implements TextWatcher {
    public final BookActivity activity;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        boolean hasText;
        BookActivity target;
        updateClickable:
        {
            // The ask button is clickable only while the input is non-empty. Its rounded
            // background is black when there is text and grey when the input is empty.
            if (String.valueOf(this.activity.getBinding().askEdt.getText()).length() > 0) {
                hasText = true;
            } else {
                hasText = false;
            }

            if (hasText) {
                this.activity.getBinding().askTv.setClickable(true);
                target = this.activity;
                break updateClickable;
            }

            this.activity.getBinding().askTv.setClickable(false);
            target = this.activity;
        }

        target.getBinding().askTv.setBackground((new DrawableCreator.Builder())
                .setCornersRadius((float) ScreenUtils.dip2px(this.activity, 24.0F))
                .setSolidColor(Color.parseColor(hasText ? "#000000" : "#999999")).build());
        // Input longer than 30 characters shows a toast and is cut to the first 30. setText fires
        // this watcher again, which then sees 30 characters and stops. The cursor is moved to the
        // end.
        if (String.valueOf(this.activity.getBinding().askEdt.getText()).length() > 30) {
            String msg = this.activity.getString(R.string.home_book_more_than_30);
            AppToolsKt.showToast(msg);
            EditText input = this.activity.getBinding().askEdt;
            String text = String.valueOf(this.activity.getBinding().askEdt.getText());
            int start = 0;
            String truncated = text.substring(start, 30);
            input.setText(truncated);
            this.activity.getBinding().askEdt.setSelection(String.valueOf(this.activity.getBinding().askEdt.getText()).length());
        }

    }

    public BookInputWatcher(BookActivity activity) {
        this.activity = activity;
    }
}
