/*
 * Shows one dialling-area row and reports the chosen area's code through a callback.
 * onBindViewHolder writes the code and name into contentTv. It then attaches a click handler that
 * passes the code back to the owner.
 */
package com.velviria.miao.constellation.ui.login.item;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velviria.miao.constellation.R;
import com.velviria.miao.constellation.base.ext.ViewExtKt;
import com.velviria.miao.constellation.base.view.rv.RViewHolder;
import com.velviria.miao.constellation.model.AreaModel;

import adapter.ItemBinder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AreaItem extends ItemBinder {


    /**
     * The callback is stored under a narrower generic type by an unchecked cast. Every click on
     * any row bound by this binder goes to this same callback.
     */
    public AreaItem(Function1<? super String, kotlin.Unit> onSelect) {
        super();
        this.onSelect = (Function1<String, kotlin.Unit>) onSelect;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");

        RViewHolder viewHolder = (RViewHolder)holder;
        AreaModel areaModel = (AreaModel)item;
        // For example, code "1" and name "X" display as "+1  X", with two spaces between them.
        viewHolder.setText(R.id.contentTv, "+" + areaModel.getCode() + "  " + areaModel.getName());
        View itemView = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
        // The handler holds the areaModel bound here. A click reports that row's code, not a
        // position looked up later.
        ViewExtKt.onClick(itemView, new Function1() {
            public Object invoke(Object arg) {
                this.invoke((View)arg);
                return kotlin.Unit.INSTANCE;
            }

            public final void invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                onSelect.invoke(areaModel.getCode());
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.login_area_item;
    }

    public final Function1<String, kotlin.Unit> onSelect;
}
