/*
 * Binds one comment model into the home_comment_item layout for a RecyclerView row. It loads the
 * commenting user's avatar, shows the nickname and the comment content, and formats the creation
 * time as a date string.
 */
package com.velviria.miao.constellation.ui.home.article;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.ItemBinder;

import com.velviria.miao.constellation.R;
import com.velviria.miao.constellation.base.ext.ViewExtKt;
import com.velviria.miao.constellation.base.view.rv.RViewHolder;
import com.velviria.miao.constellation.model.ArticleCommentModel;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class ArticleCommentAdapter extends ItemBinder<ArticleCommentModel> {

    @Override
    public int getLayoutId() {
        return R.layout.home_comment_item;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, ArticleCommentModel item) {
        // The cast assumes the holder made for this binder is an RViewHolder; any other holder
        // type throws ClassCastException.
        RViewHolder rViewHolder = (RViewHolder) holder;
        ViewExtKt.loadImage((ImageView) rViewHolder.findView(R.id.avatarIv), item.getUser().getAvatar(), 0, 2);
        rViewHolder.setText(R.id.nameTv, item.getUser().getNickname());
        // The date set next multiplies created_at seconds by 1000 to get milliseconds, then
        // formats them as yyyy-MM-dd HH:mm in the default locale and time zone.
        rViewHolder.setText(R.id.contentTv, item.getContent());
        // created_at is in seconds
        rViewHolder.setText(R.id.dateTv, (new SimpleDateFormat("yyyy-MM-dd HH:mm")).format(new Date(item.getCreated_at() * 1000)));
    }
}
