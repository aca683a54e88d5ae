// Stand-in for XPopup's CenterListPopupView (com.lxj.xpopup.impl; library not on a package
// registry): a centre card with an optional title and one row per string; tapping a row hands
// its position and text to the OnSelectListener and closes the popup. The checked row (if any)
// is marked with a tick.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.PopupViews;
import com.lxj.xpopup.util.XPopupUtils;

public class CenterListPopupView extends CenterPopupView {
    private CharSequence title;
    private String[] data = new String[0];
    private int checkedPosition = -1;
    private OnSelectListener selectListener;

    /** The layout ids are accepted for the library's signature; the views are built in code. */
    public CenterListPopupView(Context context, int bindLayoutId, int bindItemLayoutId) {
        super(context);
    }

    /** iconIds is accepted for the library's signature; rows show text only. */
    public CenterListPopupView setStringData(CharSequence title, String[] data, int[] iconIds) {
        this.title = title;
        this.data = data != null ? data : new String[0];
        return this;
    }

    /** -1 marks no row. */
    public CenterListPopupView setCheckedPosition(int position) {
        this.checkedPosition = position;
        return this;
    }

    public CenterListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    protected int getMaxHeight() {
        return (int) (XPopupUtils.getAppHeight(getContext()) * 0.7f);
    }

    @Override
    protected void onCreate() {
        Context ctx = getContext();
        LinearLayout card = PopupViews.card(ctx, false);
        card.setMinimumWidth(XPopupUtils.dp2px(ctx, 270));
        TextView titleView = PopupViews.text(ctx, title, 18, PopupViews.TEXT, true);
        titleView.setGravity(Gravity.CENTER);
        card.addView(titleView);
        LinearLayout rows = new LinearLayout(ctx);
        rows.setOrientation(LinearLayout.VERTICAL);
        int pad = XPopupUtils.dp2px(ctx, 14);
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            final String text = data[i];
            boolean checked = i == checkedPosition;
            TextView row = PopupViews.text(ctx, checked ? text + "  ✓" : text, 16,
                    checked ? PopupViews.ACCENT : PopupViews.TEXT, false);
            row.setGravity(Gravity.CENTER);
            row.setPadding(pad, pad, pad, pad);
            row.setOnClickListener(v -> {
                if (selectListener != null) {
                    selectListener.onSelect(position, text);
                }
                dismiss();
            });
            rows.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        ScrollView scroll = new ScrollView(ctx);
        scroll.addView(rows);
        card.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        popupContentBox.addView(card);
    }
}
