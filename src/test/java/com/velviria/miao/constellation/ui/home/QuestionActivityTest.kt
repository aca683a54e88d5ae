/*
 * Tests asking a question and paying for it, from the dice screen and from the know-me screen.
 * askAndPay types a question, taps ask, taps pay in the dialog and checks that a view intent to
 * the server's pay page was started. It can mark that order paid on the server, then pauses and
 * resumes the screen as coming back from the browser would, and returns whatever the screen starts
 * next. Unpaid, nothing may start and no toast may show; paid, the question list opens with a
 * success toast and the new question unanswered.
 */
package com.velviria.miao.constellation.ui.home

import android.content.Intent
import android.view.View
import com.drakeet.multitype.MultiTypeAdapter
import com.velviria.miao.constellation.R
import com.velviria.miao.constellation.base.view.BaseListView
import com.velviria.miao.constellation.model.QuestionModel
import com.velviria.miao.constellation.ui.home.dice.DiceActivity
import com.velviria.miao.constellation.ui.home.knowme.KnowMeActivity
import com.velviria.miao.constellation.ui.home.knowme.QuestionActivity
import com.velviria.miao.constellation.ui.me.question.QuestionListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class QuestionActivityTest : HomeScreenTestBase() {
    /** Asks on the question screen, pays through the pay page and comes back; the order is paid there when [pay]. */
    private fun askAndPay(c: ActivityController<QuestionActivity>, pay: Boolean): Intent? {
        val a = c.get()
        a.binding.questionEdt.setText("我什么时候能脱单")
        a.binding.askTv.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.payTv).performClick()
        until { shadowOf(a).peekNextStartedActivity() != null }
        val page = shadowOf(a).nextStartedActivity
        // Only the part before the query is compared, because the query carries the order id,
        // which the next line reads to mark the order paid.
        assertEquals(listOf(Intent.ACTION_VIEW, server.url() + "pay"), listOf(page.action, page.data.toString().substringBefore("?")))
        if (pay) server.markPaid(page.data!!.getQueryParameter("id"))
        // The test relies on this pause and resume, and not on any tap, to make the question
        // screen look at the order again.
        c.pause().resume()
        // When unpaid there is no start to wait for, so the loop gives a late start about 100
        // chances, 10 ms apart (roughly a second), to show up before the caller asserts null.
        if (pay) until { shadowOf(a).peekNextStartedActivity() != null } else repeat(100) { until { true }; Thread.sleep(10) }
        return shadowOf(a).nextStartedActivity
    }

    @Test
    fun diceQuestionStaysUnpaid() {
        login()
        val dice = enter(R.id.diceTv, DiceActivity::class.java)
        dice.binding.startTv.performClick()
        until { dice.binding.answerIconLy.visibility == View.VISIBLE }
        dice.binding.askTv.performClick()
        val ask = next(dice, QuestionActivity::class.java)
        val shown = { (ask.get().binding.questionRv.adapter as MultiTypeAdapter).items.map { (it as QuestionModel).title } }
        // Four suggested questions must load first; refresh is then tapped until the shown titles
        // differ from that first batch.
        until { shown().size == 4 }
        val first = shown()
        until { ask.get().binding.refreshTv.performClick(); shown() != first }
        assertNull(askAndPay(ask, false))
        assertNull(ShadowToast.getLatestToast())
    }

    @Test
    fun paidChartQuestionOpensTheQuestionList() {
        login()
        addFile("小明", "1995年03月25日", "19950325000000")
        val knowMe = enter(R.id.knownMeTv, KnowMeActivity::class.java)
        pickFile(knowMe, 0, 1)
        knowMe.findViewById<View>(R.id.askTv).performClick()
        val questions = askAndPay(next(knowMe, QuestionActivity::class.java), true)!!
        assertEquals(QuestionListActivity::class.java.name, questions.component!!.className)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.home_pay_success), ShadowToast.getTextOfLatestToast())
        // The new question has no answer yet: its row shows no clip.
        val list = Robolectric.buildActivity(QuestionListActivity::class.java, questions).setup().get().findViewById<BaseListView>(R.id.baseListView)
        // The list must hold two rows before row 1 is laid out and its clip area checked.
        until { list.items.size == 2 }
        assertEquals(View.GONE, row(list.recyclerView, 1, R.id.mediaLay).visibility)
    }
}
