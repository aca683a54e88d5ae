/*
 * When an animation ends, cancels the held ValueAnimator and sets the article detail arrow image
 * back to zero rotation. The arrow therefore always finishes at its starting angle, whatever angle
 * the animation had reached.
 */
package com.velviria.miao.constellation.ui.home.article;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

public final class ArrowResetAnimatorListener extends AnimatorListenerAdapter {
    public final ValueAnimator animator;
    public final ArticleDetailActivity activity;

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        this.animator.cancel();
        this.activity.getBinding().arrowIv.setRotation(0.0F);
    }

    public ArrowResetAnimatorListener(ValueAnimator animator, ArticleDetailActivity activity) {
        super();
        this.animator = animator;
        this.activity = activity;
    }
}
