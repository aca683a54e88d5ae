/*
 * Inflates a layout of star rating bars into this LinearLayout and fills them from six integer
 * scores in one call. The sixth score, for discussion, is optional: -1 means skip it, and any
 * other value sets its bar and makes that bar and its title visible.
 */
package com.velviria.miao.constellation.ui.home.fortune.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velviria.miao.constellation.R;
import com.velviria.miao.constellation.base.view.StarRatingBar;
import kotlin.jvm.internal.Intrinsics;

/**
 * 功能介绍：星星运势评分控件
 */
public final class StartFortuneView extends LinearLayout {
    public StartFortuneView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // Passing this with true attaches the inflated rows as children of this view, so
        // findViewById in setRatings can reach them.
        LayoutInflater.from(context).inflate(R.layout.home_start_fortune_view, this, true);
    }

    public final void setRatings(int ratingAll, int ratingLove, int ratingWealth, int ratingWork, int ratingHealth, int ratingDiscuss) {
        ((StarRatingBar) findViewById(R.id.ratingAll)).setStar(ratingAll);
        ((StarRatingBar) findViewById(R.id.ratingLove)).setStar(ratingLove);
        ((StarRatingBar) findViewById(R.id.ratingWealth)).setStar(ratingWealth);
        ((StarRatingBar) findViewById(R.id.ratingWork)).setStar(ratingWork);
        ((StarRatingBar) findViewById(R.id.ratingHealth)).setStar(ratingHealth);
        // -1 marks that there is no discussion score. The bar and title6Tv are only ever shown
        // here and never hidden, so a view that showed them once keeps them visible after a later
        // call with -1.
        if (ratingDiscuss != -1) {
            ((StarRatingBar) findViewById(R.id.ratingDiscuss)).setStar(ratingDiscuss);
            ((StarRatingBar) findViewById(R.id.ratingDiscuss)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.title6Tv)).setVisibility(View.VISIBLE);
        }
    }
}
