package com.velviria.miao.constellation.ui.home

import android.view.View
import com.velviria.miao.constellation.R
import com.velviria.miao.constellation.ui.home.dice.DiceActivity
import com.velviria.miao.constellation.ui.home.knowme.QuestionActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DiceActivityTest : HomeScreenTestBase() {
    @Test
    fun throwsTheDiceAndAsksATeacher() {
        login()
        val a = enter(R.id.diceTv, DiceActivity::class.java)
        val b = a.binding
        b.startTv.performClick()
        until { b.answerIconLy.visibility == View.VISIBLE }
        // "star,gong,constellation"; the stand-in has two faces a die: face v shows entry v-1 (mod 2).
        val (star, gong, constellation) = a.diceResult.split(",").map { Math.floorMod(it.toInt() - 1, 2) }
        assertEquals(listOf(listOf("太阳", "月亮")[star], listOf("白羊", "金牛")[constellation], listOf("1宫", "2宫")[gong]),
            listOf(b.answerTv1, b.answerTv2, b.answerTv3).map { it.text.toString() })
        b.askTv.performClick()
        val q = next(a, QuestionActivity::class.java).get().intent
        assertEquals(listOf<Any?>(a.diceResult, 0), listOf(q.getStringExtra("data"), q.getIntExtra("type", 1)))
    }
}
