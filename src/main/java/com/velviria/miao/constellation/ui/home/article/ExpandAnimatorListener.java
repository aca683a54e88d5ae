/*
 * When an animation ends and the expanded flag is set, switches the article detail screen from its
 * collapsed layout to its expanded layout, hides the expand button and starts two further
 * animators. With the flag false, the end of the animation changes nothing.
 */
package com.velviria.miao.constellation.ui.home.article;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

public final class ExpandAnimatorListener extends AnimatorListenerAdapter {
    public final boolean expanded;
    public final ArticleDetailActivity activity;
    public final ValueAnimator expandAnimator;
    public final ValueAnimator collapseAnimator;

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (this.expanded) {
            this.activity.getBinding().expandedLayout.setVisibility(View.VISIBLE);
            this.activity.getBinding().collapsedLayout.setVisibility(View.GONE);
            this.activity.getBinding().expandBtn.setVisibility(View.GONE);
            // Both animators are started together, right after the layout swap, so they begin once
            // the expanded layout is visible.
            this.expandAnimator.start();
            this.collapseAnimator.start();
        }

    }

    public ExpandAnimatorListener(boolean expanded, ArticleDetailActivity activity, ValueAnimator expandAnimator, ValueAnimator collapseAnimator) {
        super();
        this.expanded = expanded;
        this.activity = activity;
        this.expandAnimator = expandAnimator;
        this.collapseAnimator = collapseAnimator;
    }
}
