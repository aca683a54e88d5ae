package com.velviria.miao.constellation.ui.home.item;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.miao.constellation.R;
import com.velviria.miao.constellation.base.view.rv.RViewHolder;
import com.velviria.miao.constellation.model.RecourseModel;
import com.velviria.miao.constellation.util.ImageBannerAdapter;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import adapter.ItemBinder;
import kotlin.jvm.internal.Intrinsics;

/**
 * 功能介绍：首页推荐位的显示
 */
public final class BannerItem extends ItemBinder<RecourseModel> {
    public final FragmentActivity activity;

    public BannerItem(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_recourse_item;
    }

    /**
     * Runs on every bind, so each rebind creates a new adapter; the lifecycle observer is
     * registered only at the banner's first bind.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, RecourseModel item) {
        RViewHolder holder = (RViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        Banner banner = (Banner) holder.findView(R.id.banner);
        boolean firstBind = banner.getAdapter() == null;
        banner.setAdapter(new ImageBannerAdapter(activity, item.getList()));
        // Slides advance every 5000 ms, which is 5 seconds.
        banner.setLoopTime(5000L);
        Banner lifecycleBanner = firstBind ? banner.addBannerLifecycleObserver(activity) : banner;
        // At the first bind the indicator is attached only when addBannerLifecycleObserver returns
        // a banner. A null return leaves the banner without one.
        if (lifecycleBanner != null) {
            lifecycleBanner.setIndicator(new CircleIndicator(activity));
        }
    }
}
