package com.velviria.miao.constellation.ui.home

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.velviria.miao.constellation.R
import com.velviria.miao.constellation.base.view.BaseListView
import com.velviria.miao.constellation.ui.home.knowme.KnowMeActivity
import com.velviria.miao.constellation.ui.home.knowme.QuestionActivity
import com.velviria.miao.constellation.ui.me.MeScreenTestBase
import com.velviria.miao.constellation.ui.me.file.FileListActivity
import com.velviria.miao.constellation.ui.me.file.FromFileList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class KnowMeActivityTest : MeScreenTestBase() {
    @Test
    fun showsTheChartOfThePickedFile() {
        val token = login()
        val file = addFile("小明", "1995年03月25日", "19950325000000")
        val a = Robolectric.buildActivity(KnowMeActivity::class.java).setup().get()
        val text = { id: Int -> a.findViewById<TextView>(id).text.toString() }
        assertEquals(a.getString(R.string.me_please_select_file), ShadowToast.getTextOfLatestToast())
        val pick = shadowOf(a).nextStartedActivityForResult
        assertEquals(FromFileList.CONSTELLATION.code, pick.intent.getIntExtra("from", -1))
        val list = Robolectric.buildActivity(FileListActivity::class.java, pick.intent).setup().get()
        val files = list.findViewById<BaseListView>(R.id.baseList)
        until { files.items.size == 1 }
        row(files.recyclerView, 0, R.id.itemView).performClick()
        list.findViewById<View>(R.id.okTv).performClick()
        until { list.isFinishing }
        shadowOf(a).receiveResult(pick.intent, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        until { text(R.id.resultTitleTv) == "白羊座" && text(R.id.askTitleTv) == "我什么时候能脱单？" }
        assertEquals("小明", text(R.id.nameTv))
        assertTrue(shadowOf(a.findViewById<WebView>(R.id.webView)).lastLoadedUrl.endsWith("/dist/xingpan?isClean=1&token=$token"))
        a.findViewById<View>(R.id.askTv).performClick()
        val ask = shadowOf(a).nextStartedActivity
        assertEquals(listOf<Any?>(QuestionActivity::class.java.name, file.id, 1), listOf(ask.component!!.className, ask.getStringExtra("data"), ask.getIntExtra("type", 0)))
    }
}
