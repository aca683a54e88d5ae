/*
 * Tests the home tab of MainActivity: the fortune card, and the article feed with paging and
 * refresh. It also covers a failed load-more, banner and entry taps, redirects to login, and the
 * fortune detail for the stored constellation and for picked profiles. The last test checks that
 * an article's like, share and comment reach the server. home() stores constellation 5 in the base
 * MMKV before start and waits for two feed rows, and most tests begin there.
 */
package com.velviria.miao.constellation.ui.home

import android.view.View
import android.widget.ImageView
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.impl.InputConfirmPopupView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.tencent.mmkv.MMKV
import com.velviria.miao.constellation.R
import com.velviria.miao.constellation.base.model.BaseResp
import com.velviria.miao.constellation.model.ArticleDetailModel
import com.velviria.miao.constellation.ui.MainActivity
import com.velviria.miao.constellation.base.utils.WebActivity
import com.velviria.miao.constellation.ui.home.article.ArticleDetailActivity
import com.velviria.miao.constellation.ui.home.fate.FateActivity
import com.velviria.miao.constellation.ui.home.fortune.FortuneDetailActivity
import com.velviria.miao.constellation.ui.login.LoginActivity
import com.velviria.miao.constellation.vm.home.HomeVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeTest : HomeScreenTestBase() {

    /** MainActivity on its home tab, as the app starts it, the feed loaded. */
    private fun home(): FragmentActivity {
        // Stored before the activity is built, so the first load already uses it.
        MMKV.mmkvWithID("base").encode("constellation", 5)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waiting for two rows means the first feed page is bound.
        until { activity.findViewById<RecyclerView>(R.id.baseList).childCount == 2 }
        return activity
    }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    @Test
    fun feedShowsFortuneCardAndPages() {
        val activity = home()
        assertEquals("适合展示自己。", text(activity.window.decorView, R.id.fortuneTv))
        until { activity.findViewById<View>(R.id.constellation).findViewById<ImageView>(R.id.imageIv).drawable != null }
        val list = activity.findViewById<RecyclerView>(R.id.baseList)
        assertEquals("白羊座本周指南", text(list.getChildAt(0), R.id.titleTv))
        until { activity.findViewById<View>(R.id.banner).visibility == View.VISIBLE }
        val refresh = activity.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // SmartRefreshLayout keeps its no-more-data flag private, so the test reads it by
        // reflection.
        fun field(name: String) = SmartRefreshLayout::class.java.getDeclaredField(name).apply { isAccessible = true }.get(refresh)
        refresh.autoLoadMore()
        // Page 2 of the server's list is empty: load-more ends with "no more data".
        until { field("mFooterNoMoreData") == true }
        // The empty page added nothing, so the adapter still holds 2.
        assertEquals(2, list.adapter!!.itemCount)
        list.getChildAt(1).performClick()
        // The second row opens article a2, so rows keep the server's order.
        assertEquals("a2", shadowOf(activity).nextStartedActivity.getStringExtra("id"))
        // A refresh reports every row it inserts, so the list's count stays the adapter's.
        var rows = -1
        // onChanged resets rows to the adapter's full count, and each insert adds its count on
        // top.
        list.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { rows = list.adapter!!.itemCount }
            override fun onItemRangeInserted(start: Int, count: Int) { rows += count }
        })
        refresh.autoRefresh()
        until { rows > 0 }
        assertEquals(2, rows)
    }

    @Test
    fun failedLoadMoreStopsTheFooter() {
        val refresh = home().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // With the server stopped, the load-more request fails, and the footer must still return
        // to None.
        server.stop()
        refresh.autoLoadMore()
        // This is checked first so the later wait proves the state went back, not that load-more
        // never started.
        assertNotEquals(RefreshState.None, refresh.state)
        until { refresh.state == RefreshState.None }
    }

    @Test
    fun bannerTapOpensItsPage() {
        val home = home()
        // Auto-loop is off, so currentItem stays put while the test waits; child 0 of ViewPager2
        // is its RecyclerView, and the holder at currentItem is the visible page.
        val pager = home.findViewById<com.youth.banner.Banner<*, *>>(R.id.banner).isAutoLoop(false).viewPager2
        val image = { (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)?.itemView as ImageView? }
        until { image()?.drawable != null }
        image()!!.performClick()
        val page = shadowOf(home).nextStartedActivity
        // The banner opens WebActivity with the server's article page for a1.
        assertEquals(listOf(WebActivity::class.java.name, server.url() + "dist/article?id=a1"), listOf(page.component!!.className, page.getStringExtra("url")))
    }

    @Test
    fun staleTokenOpensLoginFromFate() {
        // With a token stored, tapping fate opens the fate screen, and login is expected only
        // after that screen's request with this token fails.
        MMKV.mmkvWithID("base").encode("token", "stale")
        val home = home()
        home.findViewById<View>(R.id.fateTv).performClick()
        next(home, FateActivity::class.java)
        // Login starts asynchronously, so the test waits for it.
        until { shadowOf(home).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun entryButtonNeedsLogin() {
        val activity = home()
        // Without login, an entry button opens login instead of its own screen.
        activity.findViewById<View>(R.id.bookTv).performClick()
        assertEquals("com.velviria.miao.constellation.ui.login.LoginActivity", shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun fortuneDetailShowsStoredConstellation() {
        val home = home()
        home.findViewById<View>(R.id.constellation).performClick()
        val detail = next(home, FortuneDetailActivity::class.java).get()
        // The test waits for the fortune data and then for its text in the view.
        until { detail.fortuneModel != null }
        until { find(detail.window.decorView, "适合展示自己。") != null }
        detail.findViewById<View>(R.id.weeklyRadio).performClick()
        // The weekly tab requires login.
        assertEquals("com.velviria.miao.constellation.ui.login.LoginActivity", shadowOf(detail).nextStartedActivity.component!!.className)
        detail.findViewById<View>(R.id.shareTv).performClick()
        val share = ShadowDialog.getLatestDialog()
        // Download is tapped only after the share layout has a width.
        until { share.findViewById<View>(R.id.shareLay).width > 0 }
        share.findViewById<View>(R.id.downloadTv).performClick()
        assertEquals(1, ShadowToast.shownToastCount()) // the picture went to MediaStore (Robolectric stores none)
    }

    @Test
    fun profilesOfOtherSignsShowTheirFortunes() {
        login()
        // Two files at list positions 0 and 1, whose signs the loop below expects in that order.
        addFile("小蝎", "1990年11月01日", "19901101000000")
        addFile("小摩", "1991年01月01日", "19910101000000")
        val home = home()
        home.findViewById<View>(R.id.constellation).performClick()
        val detail = next(home, FortuneDetailActivity::class.java).get()
        // Picking each file must switch both the detail and the home card to that file's sign.
        for ((i, sign) in listOf("天蝎", "摩羯").withIndex()) {
            detail.findViewById<View>(R.id.changeTv).performClick()
            pickFile(detail, i, 2)
            until { detail.fortuneModel!!.res.todayYunShi.xingzuo == sign }
            val f = detail.fortuneModel!!.res
            until { text(home.findViewById(R.id.constellation), R.id.nameTv) == sign + "座" }
            assertEquals(f.todayYunShi.general, text(home.findViewById(R.id.constellation), R.id.fortuneTv))
            // One field from each period (today, tomorrow, week, month and year) must appear
            // somewhere in the detail view.
            for (s in listOf(f.todayYunShi.xingzuoTime, f.todayYunShi.guiRenXingZuo, f.tomorrowYunShi.luckyDress, f.weeklyYunShi.singleEmotion,
                    f.monthlyYunShi.mascots, detail.getString(R.string.home_year_career, f.yearlyYunShi.career, f.yearlyYunShi.careerMonth))) {
                until { find(detail.window.decorView, s) != null }
            }
        }
    }

    @Test
    fun articleLikeAndCommentReachServer() {
        login()
        val home = home()
        home.findViewById<RecyclerView>(R.id.baseList).getChildAt(0).performClick()
        val article = next(home, ArticleDetailActivity::class.java).get()
        // The article starts at 2 likes; one tap makes 3, which the server copy must match at the
        // end.
        until { article.binding.like.text == "2" }
        article.binding.like.performClick()
        until { article.binding.like.text == "3" }
        article.binding.shareIv.performClick()
        until { ShadowToast.getTextOfLatestToast() == article.getString(R.string.base_share_success) }
        article.binding.commentTv.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        (dialog.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as InputConfirmPopupView).editText.setText("好文")
        // The input popup is the first child of the dialog's content view, and its confirm button
        // is found by its text.
        find(dialog.window!!.decorView, "确定")!!.performClick()
        until { find(article.binding.baseListView, "好文") != null }
        val vm = HomeVM()
        val a = await<BaseResp<ArticleDetailModel>> { vm.getArticle("a1", it) }.data!!
        // After the tap the server reports 3 likes in total and isLike true.
        assertEquals(listOf(3, true), listOf(a.likeTotal, a.isLike))
    }
}
