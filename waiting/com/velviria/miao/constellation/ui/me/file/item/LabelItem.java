package com.velviria.miao.constellation.ui.me.file.item;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.n_2;
import com.luck.picture.lib.tools.ScreenUtils;
import com.velviria.miao.constellation.R;
import com.velviria.miao.constellation.base.ext.ViewExtKt;
import com.velviria.miao.constellation.base.view.rv.RViewHolder;
import com.velviria.miao.constellation.model.LabelModel;
import com.noober.background.drawable.DrawableCreator;

import adapter.ItemBinder;
import kotlin.jvm.functions.Function1;

/**
 * Selectable label chip. It reports the label name when tapped.
 */
public final class LabelItem extends ItemBinder {
    public LabelItem(Function1<? super String, kotlin.Unit> onSelect) {
        super();
        this.onSelect = (Function1<String, kotlin.Unit>) onSelect;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        n_2.l(holder, "holder");
        n_2.l(item, "item");

        RViewHolder _holder = (RViewHolder)holder;
        LabelModel labelModel = (LabelModel)item;
        TextView label = (TextView) _holder.findView(R.id.label);
        _holder.setText(R.id.label, labelModel.getName());
        // White suits the selected pink chip. The unselected branch replaces it with grey.
        int textColor = Color.parseColor("#FFFFFF");
        if (labelModel.isSelect()) {
            // The background and colour are rebuilt on every bind because chips are recycled. The
            // 16dp corner scales with density, for example 48px at density 3.
            Drawable linear_ = (new DrawableCreator.Builder()).setCornersRadius(ScreenUtils.dip2px(_holder.getContext(), 16.0F)).setSolidColor(Color.parseColor("#FF66A3")).build();
            label.setBackground(linear_);
        } else {
            Drawable background = (new DrawableCreator.Builder()).setCornersRadius(ScreenUtils.dip2px(_holder.getContext(), 16.0F)).setSolidColor(Color.parseColor("#F6F6F6")).build();
            label.setBackground(background);
            textColor = Color.parseColor("#666666");
        }

        label.setTextColor(textColor);
        ViewExtKt.onClick(label, new Function1() {
            public Object invoke(Object arg) {
                this.invoke((View)arg);
                return kotlin.Unit.INSTANCE;
            }

            public final void invoke(View it) {
                n_2.l(it, "it");
                // Reports the name, so labels that share a name can't be told apart.
                onSelect.invoke(labelModel.getName());
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.me_label_item;
    }

    public final Function1<String, kotlin.Unit> onSelect;
}
