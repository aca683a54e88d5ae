/*
 * Click handler that opens QuestionActivity with the last dice result.
 */
package com.velviria.miao.constellation.ui.home.dice

import app.util.AppToolsKt
import android.content.Intent
import android.view.View
import com.velviria.miao.constellation.ui.home.knowme.QuestionActivity

internal class AskClick(private val activity: DiceActivity) : Function1<View, Unit> {
    override fun invoke(view: View) {
        AppToolsKt.trackEvent("dice_teacheranswer_click", "问题抉择_老师问答_点击")
        val intent = Intent(activity, QuestionActivity::class.java)
        // diceResult holds "star,gong,constellation" from the latest throw, or is empty if no
        // throw has been made yet.
        intent.putExtra("data", activity.diceResult)
        intent.putExtra("type", 0)
        activity.startActivity(intent)
    }
}
