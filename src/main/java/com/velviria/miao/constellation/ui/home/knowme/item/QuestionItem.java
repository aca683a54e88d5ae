/*
 * Binds question models into list rows that show only the title and pass row clicks to a listener
 * built from this binder and the bound item. The raw ItemBinder type lets any object reach
 * onBindViewHolder, so each model is cast to QuestionModel at bind time.
 */
package com.velviria.miao.constellation.ui.home.knowme.item;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velviria.miao.constellation.R;
import com.velviria.miao.constellation.base.ext.ViewExtKt;
import com.velviria.miao.constellation.base.view.rv.RViewHolder;
import com.velviria.miao.constellation.model.QuestionModel;

import adapter.ItemBinder;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * 功能介绍：问题列表
 */
public final class QuestionItem extends ItemBinder {
    public final Function1<String, Unit> onItemClick;

    /**
     * The click handler receives a String. What is passed is decided by
     * QuestionItemOnBindViewHolder1, built from the bound item.
     */
    public QuestionItem(Function1<? super String, Unit> onItemClick) {
        this.onItemClick = (Function1<String, Unit>) onItemClick;
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_question_item;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object model) {
        RViewHolder holder = (RViewHolder) viewHolder;
        // A model of any other class throws ClassCastException here, before the null checks run.
        QuestionModel item = (QuestionModel) model;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.titleTv, item.getTitle());
        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
        // A new listener holding the item being bound is created on each bind, so a reused row
        // carries the item it now shows.
        ViewExtKt.setOnClick(itemView, new QuestionItemOnBindViewHolder1(this, item));
    }
}
