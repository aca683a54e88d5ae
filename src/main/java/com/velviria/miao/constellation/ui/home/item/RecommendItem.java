/*
 * Binds a recommendation model into a list row: title, description, a formatted view and like
 * count, and one of three media layouts chosen from the sizes of the cover and video lists. Clicks
 * on the whole row and on each video tile go to small listener classes built from this binder and
 * the item. The callback those listeners reach is held in onItemClick.
 */
package com.velviria.miao.constellation.ui.home.item;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velviria.miao.constellation.R;
import com.velviria.miao.constellation.base.ext.ViewExtKt;
import com.velviria.miao.constellation.base.view.rv.RViewHolder;
import com.velviria.miao.constellation.model.RecommendModel;

import adapter.ItemBinder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * 功能介绍：首页推荐信息的展示
 */
public final class RecommendItem extends ItemBinder<RecommendModel> {
    public final Activity activity;
    /**
     * Read by the click listener classes made in onBindViewHolder. The cast from the wildcard type
     * in the constructor is unchecked.
     */
    public final Function1<RecommendModel, Unit> onItemClick;

    public RecommendItem(Activity activity, Function1<? super RecommendModel, Unit> onItemClick) {
        this.activity = activity;
        this.onItemClick = (Function1<RecommendModel, Unit>) onItemClick;
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_recommend_item;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, RecommendModel item) {
        RViewHolder holder = (RViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.titleTv, item.getTitle());
        holder.setText(R.id.descTv, item.getDescription());
        Context context = holder.getContext();
        // The format string takes the view total first and the like total second.
        String numInfo = context.getResources().getString(R.string.home_list_num_info, item.getViewTotal(), item.getLikeTotal());
        Intrinsics.checkNotNullExpressionValue(numInfo, "context.resources.getStr\u2026resStringId, *formatArgs)");
        holder.setText(R.id.numTv, numInfo);
        // Article layout needs at least one cover and no videos. Only the first cover is shown,
        // and any other covers are ignored.
        if (!item.getCover().isEmpty() && item.getVideos().isEmpty()) {
            holder.setVisibleOrGone(R.id.articleLay, true);
            holder.setVisibleOrGone(R.id.videoLay, false);
            RViewHolder.loadImage(holder, R.id.articleIv, item.getCover().get(0), R.drawable.base_empty_icon, 0, 8);
        } else {
            holder.setVisibleOrGone(R.id.articleLay, false);
            // Exactly one cover and exactly one video show the single video tile.
            if (item.getCover().size() == 1 && item.getVideos().size() == 1) {
                holder.setVisibleOrGone(R.id.videoLay, true);
                holder.setVisibleOrGone(R.id.videoSingleLay, true);
                holder.setVisibleOrGone(R.id.videoDoubleLay, false);
                RViewHolder.loadImage(holder, R.id.videoSingleIv, item.getCover().get(0), R.drawable.base_empty_icon, 0, 8);
                ViewExtKt.setOnClick(holder.findView(R.id.videoSingleLay), new VideoClick1(this, item));
            } else if (item.getCover().size() <= 1 || item.getVideos().size() <= 1) {
                holder.setVisibleOrGone(R.id.videoLay, false);
            } else {
                holder.setVisibleOrGone(R.id.videoLay, true);
                holder.setVisibleOrGone(R.id.videoSingleLay, false);
                holder.setVisibleOrGone(R.id.videoDoubleLay, true);
                RViewHolder.loadImage(holder, R.id.videoDoubleIv1, item.getCover().get(0), R.drawable.base_empty_icon, 0, 8);
                RViewHolder.loadImage(holder, R.id.videoDoubleIv2, item.getCover().get(1), R.drawable.base_empty_icon, 0, 8);
                ViewExtKt.setOnClick(holder.findView(R.id.videoDoubleLay1), new VideoClick2(this, item));
                ViewExtKt.setOnClick(holder.findView(R.id.videoDoubleLay2), new VideoClick3(this, item));
            }
        }
        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
        // Set after all the branches so the row click works in every layout, including the one
        // with no media.
        ViewExtKt.setOnClick(itemView, new ItemClick(this, item));
    }
}
