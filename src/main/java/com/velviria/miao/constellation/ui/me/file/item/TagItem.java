/*
 * Binds a UserInfoModel.Tag into the me_tag_item layout. It shows only the name and attaches no
 * click handling.
 */
package com.velviria.miao.constellation.ui.me.file.item;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velviria.miao.constellation.R;
import com.velviria.miao.constellation.base.view.rv.RViewHolder;
import com.velviria.miao.constellation.model.UserInfoModel;

import adapter.ItemBinder;
import kotlin.jvm.internal.Intrinsics;

public final class TagItem extends ItemBinder {
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");

        RViewHolder viewHolder = (RViewHolder)holder;
        // Items given to this binder must be UserInfoModel.Tag. Any other type throws
        // ClassCastException here.
        UserInfoModel.Tag tagModel = (UserInfoModel.Tag)item;
        TextView tv = (TextView) viewHolder.findView(R.id.tag);
        // Only the name is bound into the tag view. No other Tag field is shown.
        viewHolder.setText(R.id.tag, tagModel.getName());

    }

    @Override
    public int getLayoutId() {
        return R.layout.me_tag_item;
    }
}
