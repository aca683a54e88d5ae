// Stand-in for XPopup's ConfirmPopupView (com.lxj.xpopup.impl; library not on a package registry):
// a centre card with a title, a message and cancel / confirm buttons. Confirm runs the
// OnConfirmListener, cancel the OnCancelListener; either then closes the popup.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.util.PopupViews;
import com.lxj.xpopup.util.XPopupUtils;

public class ConfirmPopupView extends CenterPopupView {
    protected CharSequence title;
    protected CharSequence content;
    protected CharSequence hint;
    protected boolean isHideCancel;
    protected OnConfirmListener confirmListener;
    protected OnCancelListener cancelListener;

    /** bindLayoutId is accepted for the library's signature; the views are built in code. */
    public ConfirmPopupView(Context context, int bindLayoutId) {
        super(context);
    }

    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        this.title = title;
        this.content = content;
        this.hint = hint;
        return this;
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    public ConfirmPopupView hideCancelBtn(boolean hide) {
        this.isHideCancel = hide;
        return this;
    }

    @Override
    protected void onCreate() {
        Context ctx = getContext();
        LinearLayout card = PopupViews.card(ctx, false);
        card.setMinimumWidth(XPopupUtils.dp2px(ctx, 270));
        card.addView(PopupViews.text(ctx, title, 18, PopupViews.TEXT, true));
        TextView message = PopupViews.text(ctx, content, 15, PopupViews.TEXT, false);
        message.setPadding(0, XPopupUtils.dp2px(ctx, 10), 0, XPopupUtils.dp2px(ctx, 10));
        card.addView(message);
        addMiddle(card);
        LinearLayout buttons = PopupViews.row(ctx);
        TextView cancel = PopupViews.button(ctx, "取消", PopupViews.MUTED);
        cancel.setVisibility(isHideCancel ? View.GONE : View.VISIBLE);
        cancel.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
            dismiss();
        });
        TextView confirm = PopupViews.button(ctx, "确定", PopupViews.ACCENT);
        confirm.setOnClickListener(v -> {
            onConfirmClicked();
            dismiss();
        });
        buttons.addView(cancel);
        buttons.addView(confirm);
        card.addView(buttons);
        popupContentBox.addView(card);
    }

    /** Room for subclasses to put views between the message and the buttons. */
    protected void addMiddle(LinearLayout card) {
    }

    protected void onConfirmClicked() {
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
    }
}
