/*
 * Slides two title views in mirrored directions: each frame reads the animator's integer value v,
 * shifting one view by v and the other by -v.
 */
package com.velviria.miao.constellation.ui.home.article

import android.animation.ValueAnimator

class ArticleTitleAnimatorListener(private val activity: ArticleDetailActivity) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value: Int = animation.animatedValue as Int

        activity.binding.articleTitleRrl.translationX = value.toFloat()
        activity.binding.articleTitleLrl.translationX = -value.toFloat()

    }
}
