package com.velviria.miao.constellation.ui.home

import android.content.Intent
import android.view.View
import com.velviria.miao.constellation.R
import com.velviria.miao.constellation.vm.ApiTestBase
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class QuestionActivityTest : ApiTestBase() {
    /** Asks a dice (type 0) or chart (type 1) question, pays through the pay page and comes back; the order is paid there when [pay]. */
    private fun askAndPay(type: Int, pay: Boolean): Intent? {
        login()
        val data = if (type == 0) "13,1,25" else addFile("小明", "1995年03月25日", "19950325000000").id
        val intent = Intent(RuntimeEnvironment.getApplication(), QuestionActivity::class.java).putExtra("data", data).putExtra("type", type)
        val c = Robolectric.buildActivity(QuestionActivity::class.java, intent).setup()
        val a = c.get()
        a.binding.questionEdt.setText("我什么时候能脱单")
        a.binding.askTv.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.payTv).performClick()
        until { shadowOf(a).peekNextStartedActivity() != null }
        val page = shadowOf(a).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_VIEW, server.url() + "pay"), listOf(page.action, page.data.toString().substringBefore("?")))
        if (pay) server.markPaid(page.data!!.getQueryParameter("id"))
        c.pause().resume()
        if (pay) until { shadowOf(a).peekNextStartedActivity() != null } else repeat(100) { until { true }; Thread.sleep(10) }
        return shadowOf(a).nextStartedActivity
    }

    @Test
    fun unpaidOrderStaysOnTheQuestion() {
        assertNull(askAndPay(0, false))
        assertNull(ShadowToast.getLatestToast())
    }

    @Test
    fun paidOrderOpensTheQuestionList() {
        assertEquals(QuestionListActivity::class.java.name, askAndPay(1, true)!!.component!!.className)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.home_pay_success), ShadowToast.getTextOfLatestToast())
    }
}
