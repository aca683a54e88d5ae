/*
 * Click handler for a dice throw: it shows a waiting popup, draws three random numbers, stores
 * them on the activity and asks the view model for an answer. The start views are hidden at once.
 * When the answer callback arrives, a task delayed by 2 seconds on the main thread closes the
 * popup. It then either fills the three answer cards and raises the answer panel, or shows the
 * start views again.
 */
package com.velviria.miao.constellation.ui.home.dice

import app.util.AppToolsKt
import android.animation.ObjectAnimator
import android.os.Handler
import android.os.Looper
import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.luck.picture.lib.tools.ScreenUtils
import com.velviria.miao.constellation.base.ext.loadImage
import com.velviria.miao.constellation.model.DiceAnswerModel
import com.lxj.xpopup.core.PopupInfo

internal class StartClick(private val activity: DiceActivity) : Function1<View, Unit> {
    override fun invoke(view: View) {
        AppToolsKt.trackEvent("dice_begin_click", "问题抉择_开始按钮_点击")
        val popupInfo = PopupInfo()
        val baseMsgDialog: BasePopupView = DicePlayingDialog(activity)
        baseMsgDialog.popupInfo = popupInfo
        baseMsgDialog.show()
        //随机生成投色子数
        val starCount = AppToolsKt.randomInRange(13, 25)
        val constellationCount = AppToolsKt.randomInRange(25, 37)
        val gongCount = AppToolsKt.randomInRange(0, 12)
        // Stored as "star,gong,constellation".
        activity.diceResult = "$starCount,$gongCount,$constellationCount"

        // The arguments go in gong, star, constellation order, unlike the string stored above.
        activity.viewModel.getDiceAnswer("运势如何", gongCount, starCount, constellationCount) { diceInfo ->
            Handler(Looper.getMainLooper()).postDelayed({
                baseMsgDialog.dismiss()
                val data = diceInfo.data
                if (AppToolsKt.isSuccess(diceInfo) && data != null) {
                    showDiceInfo(data)
                } else {
                    // No answer: the views hidden below come back, so the user can throw again.
                    with(activity.binding) { listOf(headIv, startTv, tipTv, svagView).forEach { it.visibility = View.VISIBLE } }
                }
            }, 2000)

        }

        // These views are hidden right away, before the answer arrives; if the request fails they
        // are shown again.
        activity.binding.headIv.visibility = View.GONE
        activity.binding.startTv.visibility = View.GONE
        activity.binding.tipTv.visibility = View.GONE
        activity.binding.svagView.visibility = View.GONE

    }

    /**
     * Fills cards 1 to 3 from star, constellation and gong, then slides the answer panel up by the
     * screen height minus 200 dp. For example, a 2000 px screen at density 3 gives 2000 − 600 =
     * 1400 px of height and a 1000 ms move to -1400.
     */
    private fun showDiceInfo(diceInfo: DiceAnswerModel) {
        with(diceInfo) {
            with(activity.binding) {
                answerIconLy.visibility = View.VISIBLE
                val answerHeight = ScreenUtils.getScreenHeight(activity) - ScreenUtils.dip2px(activity, 200f)
                answerLy.layoutParams.height = answerHeight
                ObjectAnimator.ofFloat(answerLy, "translationY", 0f, -answerHeight.toFloat())
                    .setDuration(1000).apply {
                        start()
                    }
                var starContent = ""
                var constellationContent = ""
                var gongContent = ""

                // Each line is followed by a newline, so ["a", "b"] becomes "a\nb\n"; an empty
                // list leaves an empty string.
                star.content.forEach { starContent += it + "\n" }
                constellation.content.forEach { constellationContent += it + "\n" }
                gong.content.forEach { gongContent += it + "\n" }

                star.apply {
                    answerContent1.text = desc + "\n" + starContent
                    answerTv1.text = name
                    iconBg1.loadImage(big_image, 0)
                    answerIconIv1.loadImage(small_image, 0)
                }
                constellation.apply {
                    answerContent2.text = desc + "\n" + constellationContent
                    answerTv2.text = name
                    iconBg2.loadImage(big_image, 0)
                    answerIconIv2.loadImage(small_image, 0)
                }
                gong.apply {
                    answerContent3.text = desc + "\n" + gongContent
                    answerTv3.text = name + "宫"
                    iconBg3.loadImage(big_image, 0)
                    answerIconIv3.loadImage(small_image, 0)
                }
            }
        }
    }
}
