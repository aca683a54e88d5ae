/*
 * Runs HomeVM against the API server from ApiTestBase, one call at a time through await. It covers
 * the home feed, the book and dice answers, article reactions, paid question orders, and the chart
 * and compatibility pages. Each test gets a fresh server. Tests that act as a user call login
 * first, and those that need a profile file add one with addFile. Each assertion pins one field of
 * the parsed model to the value the server returns.
 */
package com.velviria.miao.constellation.vm

import com.velviria.miao.constellation.base.model.BaseResp
import com.velviria.miao.constellation.base.model.ListModel
import com.velviria.miao.constellation.model.*
import com.velviria.miao.constellation.vm.home.HomeVM
import com.velviria.miao.constellation.vm.home.HomeVMGetDiceInfo1
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeVMTest : ApiTestBase() {
    /**
     * A field initialiser, so each test method gets its own HomeVM along with the new test
     * instance JUnit creates for it.
     */
    private val vm = HomeVM()

    @Test
    fun homeFeed() {
        assertEquals(12, await<BaseResp<ArrayList<ConstellationInfoModel>>> { vm.getConstellationInfoList(it) }.data!!.size)
        assertEquals("狮子", await<BaseResp<ConstellationFortuneModel>> { vm.getConstellationFortune(5, it) }.data!!.res.todayYunShi.xingzuo)
        val banners = await<BaseResp<List<BannerModel>>> { vm.getBannerList(it) }.data!!
        assertEquals(2, banners.size)
        // RecourseModel goes through Java serialization and is compared by equality, so it and the
        // banners it holds must be Serializable and have value-based equals.
        val bytes = java.io.ByteArrayOutputStream().also { java.io.ObjectOutputStream(it).writeObject(RecourseModel(banners)) }
        assertEquals(RecourseModel(banners), java.io.ObjectInputStream(bytes.toByteArray().inputStream()).readObject())
        assertEquals("a1", await<BaseResp<ListModel<RecommendModel>>> { vm.getRecommendList(1, it) }.data!!.list[0].contentId)
        assertEquals("星座运势", await<BaseResp<ShareModel>> { vm.getShareUrl(it) }.data!!.title)
    }

    @Test
    fun bookAndDiceAnswers() {
        assertTrue(await<BaseResp<BookAnswerModel>> { vm.getBookAnswer("会好吗", it) }.data!!.answerZh.isNotEmpty())
        // The dice call takes 0, 14 and 25 along with the question; the answer's house, planet and
        // sign titles are checked.
        val dice = await<BaseResp<DiceAnswerModel>> { vm.getDiceAnswer("会好吗", 0, 14, 25, it) }.data!!
        assertEquals(listOf("第一宫", "月亮", "白羊座"), listOf(dice.gong.title, dice.star.title, dice.constellation.title))
        var info: BaseResp<DiceInfoModel>? = null
        // runBlocking returns only after invokeSuspend finishes, and the assertion relies on the
        // callback having set info by then.
        runBlocking { HomeVMGetDiceInfo1(vm) { info = it }.invokeSuspend() }
        assertEquals("1", info!!.data!!.palace[0].name)
    }

    @Test
    fun articleLikeCaiCollectAndComment() {
        login()
        await<BaseResp<*>> { vm.likeArticle("a1", 1, it) }
        await<BaseResp<*>> { vm.caiArticle("a1", 1, it) }
        await<BaseResp<*>> { vm.collectArticle("a1", 1, it) }
        await<BaseResp<*>> { vm.commentArticle("a1", "好文", it) }
        val a = await<BaseResp<ArticleDetailModel>> { vm.getArticle("a1", it) }.data!!
        // The totals and flags are read back through getArticle, so this checks that the four
        // earlier calls were stored for the logged-in user.
        assertEquals(listOf(3, 1, true, true, true), listOf(a.likeTotal, a.caiTotal, a.isLike, a.isCai, a.isCollect))
        assertEquals("好文", await<BaseResp<ListModel<ArticleCommentModel>>> { vm.getArticleComment("a1", 1, it) }.data!!.list[0].content)
    }

    @Test
    fun paidQuestionOrders() {
        login()
        // The id 27 is passed as a string, and the server answers with 8 questions for it.
        assertEquals(8, await<BaseResp<ArrayList<QuestionModel>>> { vm.getQuestionList("27", it) }.data!!.size)
        val order = await<BaseResp<PayModel>> { vm.askDiceOrder("何时脱单", "1,2", it) }.data!!.third_order_id
        val unpaid = await<BaseResp<*>> { vm.checkOrder(order, it) }
        // An unpaid order still comes back through the callback, carrying code -1 and the server's
        // message rather than an exception.
        assertEquals(listOf<Any>(-1, "订单未支付"), listOf(unpaid.code, unpaid.msg))
        // markPaid changes the order on the server directly, so the second check returns 200
        // without any payment flow.
        server.markPaid(order)
        assertEquals(200, await<BaseResp<*>> { vm.checkOrder(order, it) }.code)
        val file = addFile("小明", "1995年03月25日", "19950325000000")
        // Asking a chart question about a newly added file gives an order that is not free.
        assertEquals(false, await<BaseResp<PayModel>> { vm.askXingPanOrder("事业", file.id, it) }.data!!.is_free)
    }

    @Test
    fun knowMeAndFate() {
        login()
        val file = addFile("小明", "1995年03月25日", "19950325000000")
        assertEquals("白羊座", await<BaseResp<XingPanModel>> { vm.getXingPanDetail(file.id, it) }.data!!.sun_set!!.constellation_title)
        // hePan returns the record id that the detail and delete calls below use. The record list
        // goes from exactly one entry (single) to empty.
        val id = await<BaseResp<HePanResultModel>> { vm.hePan(file.id, it) }.data!!.alloy_plate_id
        assertEquals("小明", await<BaseResp<ListModel<HePanRecordModel>>> { vm.hePanRecord(1, it) }.data!!.list.single().inviteeInfo.nickname)
        assertEquals("小明", await<BaseResp<CompositionDetailModel>> { vm.getHePanDetail(id, it) }.data!!.info.rightInfo.nickname)
        await<BaseResp<*>> { vm.delHePanRecord(id, it) }
        assertTrue(await<BaseResp<ListModel<HePanRecordModel>>> { vm.hePanRecord(1, it) }.data!!.list.isEmpty())
    }
}
