/*
 * Shows a constellation choice with its name, its day range and a round image. A tap reports the
 * row's adapter position through onSelect. The pink border shows only when the model's isSelect is
 * true. The binder never changes that flag itself, so the owner must update the model and rebind
 * for the highlight to move.
 */
package com.velviria.miao.constellation.ui.login.item;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velviria.miao.constellation.R;
import com.velviria.miao.constellation.base.ext.ViewExtKt;
import com.velviria.miao.constellation.base.view.CircleImageView;
import com.velviria.miao.constellation.base.view.rv.RViewHolder;
import com.velviria.miao.constellation.model.ConstellationInfoModel;

import adapter.ItemBinder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConstellationItem extends ItemBinder {


    public ConstellationItem(Function1<? super Integer, kotlin.Unit> onSelect) {
        super();
        this.onSelect = (Function1<Integer, kotlin.Unit>) onSelect;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");

        RViewHolder viewHolder = (RViewHolder) holder;
        ConstellationInfoModel model = (ConstellationInfoModel) item;
        viewHolder.setText(R.id.nameTv, model.getName());
        // The two day values are joined by a tilde with no spaces: start "a" and end "b" show as
        // "a~b".
        String date = model.getStart_day() + "~" + model.getEnd_day();
        viewHolder.setText(R.id.dateTv, date);
        CircleImageView imageIv = (CircleImageView) viewHolder.findView(R.id.imageIv);
        ViewExtKt.loadImage(imageIv, model.getImage(), 0, 2);
        View itemView = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
        ViewExtKt.onClick(itemView, new Function1() {
            public Object invoke(Object arg) {
                this.invoke((View) arg);
                return kotlin.Unit.INSTANCE;
            }

            public final void invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // The position is read at tap time, not at bind time. It stays current after
                // inserts or moves, but it is RecyclerView.NO_POSITION (-1) while the row is no
                // longer in the adapter's data.
                ConstellationItem.this.onSelect.invoke(viewHolder.getAdapterPosition());
            }
        });
        // The border width is set in both branches. A recycled holder therefore drops a highlight
        // left over from the row it showed before.
        imageIv.setBorderColor(Color.parseColor("#FF66A3"));
        if (model.isSelect()){
            imageIv.setBorderWidth(5);
        }else{
            imageIv.setBorderWidth(0);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.login_select_constellation_item;
    }

    public final Function1<Integer, kotlin.Unit> onSelect;
}
