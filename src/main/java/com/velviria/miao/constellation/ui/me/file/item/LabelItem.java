/*
 * Binds a LabelModel name into a rounded chip. The chip is styled by isSelect: pink fill with
 * white text when selected, light grey fill with dark grey text otherwise. Taps go to
 * LabelItemOnBindViewHolder1, built with this binder, the holder and the item. A new background
 * drawable is built on every bind.
 */
package com.velviria.miao.constellation.ui.me.file.item;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.tools.ScreenUtils;
import com.velviria.miao.constellation.R;
import com.velviria.miao.constellation.base.ext.ViewExtKt;
import com.velviria.miao.constellation.base.view.rv.RViewHolder;
import com.velviria.miao.constellation.model.LabelModel;
import com.noober.background.drawable.DrawableCreator;

import adapter.ItemBinder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Selectable label chip. It reports the label id when tapped.
 */
public final class LabelItem extends ItemBinder<LabelModel> {
    public LabelItem(Function1<? super String, kotlin.Unit> onSelect) {
        super();
        this.onSelect = (Function1<String, kotlin.Unit>) onSelect;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, LabelModel item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");

        RViewHolder viewHolder = (RViewHolder)holder;
        TextView label = (TextView) viewHolder.findView(R.id.label);
        viewHolder.setText(R.id.label, item.getName());
        // White is the default and is replaced only in the unselected branch. Each bind therefore
        // sets a text color, and recycled chips never keep a stale one.
        int textColor = Color.parseColor("#FFFFFF");
        if (item.isSelect()) {
            // dip2px turns 16 dp into pixels for the screen's density. At density 3.0 that is
            // about 48 px, which keeps the corners equally rounded on every screen.
            Drawable background = (new DrawableCreator.Builder()).setCornersRadius(ScreenUtils.dip2px(viewHolder.getContext(), 16.0F)).setSolidColor(Color.parseColor("#FF66A3")).build();
            label.setBackground(background);
        } else {
            Drawable background = (new DrawableCreator.Builder()).setCornersRadius(ScreenUtils.dip2px(viewHolder.getContext(), 16.0F)).setSolidColor(Color.parseColor("#F6F6F6")).build();
            label.setBackground(background);
            textColor = Color.parseColor("#666666");
        }

        label.setTextColor(textColor);
        ViewExtKt.onClick(label, new LabelItemOnBindViewHolder1(this, viewHolder, item));
    }

    @Override
    public int getLayoutId() {
        return R.layout.me_label_item;
    }

    /**
     * Reachable by the tap helper through the binder reference it receives.
     */
    public final Function1<String, kotlin.Unit> onSelect;
}
