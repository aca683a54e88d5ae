/*
 * Tests the dice screen. Two throws must each show faces that match the values in diceResult, and
 * the result is handed to the question screen. A throw that fails with the server stopped restores
 * the start state.
 */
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
        val stars = "太阳 月亮 水星 金星 火星 木星 土星 天王星 海王星 冥王星 北交点 南交点".split(" ")
        // chunked(2) splits the 24 characters into 12 two-character sign names, indexed by the
        // offsets below.
        val signs = "白羊金牛双子巨蟹狮子处女天秤天蝎射手摩羯水瓶双鱼".chunked(2)
        // Two throws, each showing the faces of its own values ("star,gong,constellation").
        repeat(2) {
            b.againTv.performClick()
            b.startTv.performClick()
            until { b.answerIconLy.visibility == View.VISIBLE }
            // diceResult splits into star, gong and constellation values; for example 13,0,25
            // reads as stars[0], '1宫' and signs[0], since star drops 13, constellation drops 25
            // and gong adds 1.
            val (star, gong, constellation) = a.diceResult.split(",").map { it.toInt() }
            assertEquals(listOf(stars[star - 13], signs[constellation - 25], "${gong + 1}宫"),
                listOf(b.answerTv1, b.answerTv2, b.answerTv3).map { it.text.toString() })
        }
        b.askTv.performClick()
        val q = next(a, QuestionActivity::class.java).get().intent
        // The question screen gets the raw diceResult as data and type 0; the default of 1 makes a
        // missing extra fail.
        assertEquals(listOf<Any?>(a.diceResult, 0), listOf(q.getStringExtra("data"), q.getIntExtra("type", 1)))
    }

    @Test
    fun failedThrowCanBeThrownAgain() {
        login()
        val b = enter(R.id.diceTv, DiceActivity::class.java).binding
        // Stopping the server makes the throw request fail.
        server.stop()
        b.startTv.performClick()
        until { b.startTv.visibility == View.VISIBLE }
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), listOf(b.headIv, b.tipTv, b.answerIconLy).map { it.visibility })
    }
}
