/*
 * Drives the know-me screen end to end: after a login and one saved file, entering from the home
 * screen first toasts a request to pick a file, and picking returns the constellation code. The
 * screen then fills its result title, question and name from that file, loads the chart page with
 * the login token in its web view, and starts the question screen when ask is tapped.
 */
package com.velviria.miao.constellation.ui.home

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.velviria.miao.constellation.R
import com.velviria.miao.constellation.ui.home.knowme.KnowMeActivity
import com.velviria.miao.constellation.ui.home.knowme.QuestionActivity
import com.velviria.miao.constellation.ui.me.file.FromFileList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class KnowMeActivityTest : HomeScreenTestBase() {
    @Test
    fun showsTheChartOfThePickedFile() {
        val token = login()
        val file = addFile("小明", "1995年03月25日", "19950325000000")
        val a = enter(R.id.knownMeTv, KnowMeActivity::class.java)
        val text = { id: Int -> a.findViewById<TextView>(id).text.toString() }
        assertEquals(a.getString(R.string.me_please_select_file), ShadowToast.getTextOfLatestToast())
        assertEquals(FromFileList.CONSTELLATION.code, pickFile(a, 0, 1))
        until { text(R.id.resultTitleTv) == "白羊座" && text(R.id.askTitleTv) == "我什么时候能脱单？" }
        assertEquals("小明", text(R.id.nameTv))
        assertTrue(shadowOf(a.findViewById<WebView>(R.id.webView)).lastLoadedUrl.endsWith("/dist/xingpan?isClean=1&token=$token"))
        a.findViewById<View>(R.id.askTv).performClick()
        val ask = next(a, QuestionActivity::class.java).get().intent
        // The data extra carries the file id as a string, and type is read with 0 as the default
        // when it is missing.
        assertEquals(listOf<Any?>(file.id, 1), listOf(ask.getStringExtra("data"), ask.getIntExtra("type", 0)))
    }
}
