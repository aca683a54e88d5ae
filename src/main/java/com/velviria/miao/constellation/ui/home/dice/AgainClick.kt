/*
 * Click handler that undoes a shown dice answer: it slides the answer panel back down and shows
 * again the start views that StartClick hid.
 */
package com.velviria.miao.constellation.ui.home.dice

import app.util.AppToolsKt
import android.animation.ObjectAnimator
import android.view.View
import com.luck.picture.lib.tools.ScreenUtils

internal class AgainClick(private val activity: DiceActivity) : Function1<View, Unit> {
    override fun invoke(view: View) {
        AppToolsKt.trackEvent("dice_askagain_click", "问题抉择_重新问点击")
        // Computed the same way as in StartClick, so the panel moves from exactly where StartClick
        // left it, at -answerHeight, back to 0 over 1000 ms.
        val answerHeight = ScreenUtils.getScreenHeight(activity) - ScreenUtils.dip2px(activity, 200f)
        ObjectAnimator.ofFloat(activity.binding.answerLy, "translationY", -answerHeight.toFloat(), 0f)
            .setDuration(1000).apply {
                start()
            }
        activity.binding.headIv.visibility = View.VISIBLE
        activity.binding.answerIconLy.visibility = View.GONE
        activity.binding.startTv.visibility = View.VISIBLE
        activity.binding.tipTv.visibility = View.VISIBLE
        activity.binding.svagView.visibility = View.VISIBLE
    }
}
