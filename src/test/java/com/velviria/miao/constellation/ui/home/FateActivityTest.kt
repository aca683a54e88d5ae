/*
 * Tests the fate screen. Before each test the user logs in, saves a profile with a nickname and
 * birthday, and gets two files. match() picks the second file as partner through the file list and
 * starts the match. The tests cover the partner and record shown after a match, the result
 * screen's texts and scores, a failed profile refetch that keeps the screen open, and paging,
 * opening and deleting match records.
 */
package com.velviria.miao.constellation.ui.home

import android.app.Activity
import com.velviria.miao.constellation.R
import com.velviria.miao.constellation.base.model.BaseResp
import com.velviria.miao.constellation.base.model.ListModel
import com.velviria.miao.constellation.model.CompositionDetailModel
import com.velviria.miao.constellation.model.FileDataModel
import com.velviria.miao.constellation.model.HePanRecordModel
import com.velviria.miao.constellation.model.HePanResultModel
import com.velviria.miao.constellation.model.UserInfoModel
import com.velviria.miao.constellation.ui.home.fate.FateActivity
import com.velviria.miao.constellation.ui.home.fate.FateResultActivity
import com.velviria.miao.constellation.ui.me.file.FromFileList
import com.velviria.miao.constellation.vm.home.HomeVM
import com.velviria.miao.constellation.vm.login.LoginVM
import org.junit.Assert.assertEquals
import org.junit.Before
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FateActivityTest : HomeScreenTestBase() {
    private val partner by lazy { addFile("小红", "1996年07月01日", "19960701000000") }
    private lateinit var other: FileDataModel

    @Before
    fun userWithTwoFiles() {
        login()
        val vm = LoginVM()
        // The profile is saved on the server, and the fetched copy is stored locally, where the
        // fate screen reads the nickname.
        await<BaseResp<*>> { vm.setUserInfo(UserInfoModel(nickname = "小王", birthday = "1990年08月08日"), it) }
        vm.saveUserInfo(await<BaseResp<UserInfoModel?>> { vm.fetchUserInfo(it) }.data!!)
        other = addFile("小明", "1995年03月25日", "19950325000000")
        partner
    }

    /** The fate screen from the home tab, the second file picked as the partner through the file list and matched. */
    private fun match(): FateActivity {
        val fate = enter(R.id.fateTv, FateActivity::class.java)
        assertEquals("小王", fate.binding.meNameTv.text.toString())
        fate.binding.taNameTv.performClick()
        // The file list must have been opened for the fate screen, as its from extra reports.
        assertEquals(FromFileList.FATE.code, pickFile(fate, 1, 2))
        fate.binding.hePangTv.performClick()
        // The result screen starts asynchronously; peek leaves its Intent for next() to take.
        until { shadowOf(fate).peekNextStartedActivity() != null }
        return fate
    }

    @Test
    fun matchesWithAPickedPartner() {
        val fate = match()
        assertEquals("小红", fate.binding.taNameTv.text.toString())
        val result = next(fate, FateResultActivity::class.java).get()
        // The match also adds one record, whose id must equal the id passed to the result screen.
        until { fate.binding.baseListView.items.size == 1 }
        assertEquals(result.intent.getStringExtra("id"), (fate.binding.baseListView.items[0] as HePanRecordModel).id)
    }

    @Test
    fun showsTheResult() {
        val r = next(match(), FateResultActivity::class.java).get()
        val v = { id: Int -> r.findViewById<android.widget.TextView>(id).text.toString() }
        until { v(R.id.scoreTv).isNotEmpty() }
        assertEquals(listOf("小王", "小红", "个性差异明显，需要多磨合。", "日常相处要多包容。\n金钱观不同，宜先商量。\n"),
            listOf(v(R.id.meNameTv), v(R.id.taNameTv), v(R.id.relationDetailTv), v(R.id.influencesTv)))
        assertEquals(listOf("[情感]", "62分", "情绪起伏较大。需要耐心。"),
            listOf(R.id.titleTv, R.id.scoreTv, R.id.contentTv).map { (row(r.findViewById(R.id.recyclerView), 0, it) as android.widget.TextView).text.toString() })
        val bar = r.findViewById<com.velviria.miao.constellation.ui.home.fate.view.CapableTextView>(R.id.capable_syl)
        // The bar pairs the score 50 in its label with a progress of 0.5f.
        assertEquals(listOf<Any>("长久  50", 0.5f), listOf(bar.mText, bar.mCurProgress))
        // Another pair scores otherwise and reads otherwise.
        val vm = HomeVM()
        // Matching with the other file yields a new id, whose detail analysis reads differently.
        val id = await<BaseResp<HePanResultModel>> { vm.hePan(other.id, it) }.data!!.alloy_plate_id
        assertEquals("心意相通，天作之合。", await<BaseResp<CompositionDetailModel>> { vm.getHePanDetail(id, it) }.data!!.info.alloyPlateRes.data.hePan.mainAnalysis.analysis)
    }

    @Test
    fun failedProfileRefetchKeepsTheScreen() {
        val vm = LoginVM()
        // Marking basic information as missing makes the match first open the profile screen for a
        // result.
        vm.saveUserInfo(vm.getUserInfo()!!.copy(isBasicInformation = false))
        val fate = enter(R.id.fateTv, FateActivity::class.java)
        fate.binding.taNameTv.performClick()
        pickFile(fate, 1, 2)
        fate.binding.hePangTv.performClick()
        val profile = shadowOf(fate).nextStartedActivityForResult
        // With the server down, the profile refetch after that result fails.
        server.stop()
        shadowOf(fate).receiveResult(profile.intent, Activity.RESULT_OK, null)
        until { ShadowToast.shownToastCount() == 2 }
        // After both toasts the screen must stay open and keep the nickname it had.
        assertEquals(listOf(false, "小王"), listOf(fate.isFinishing, fate.binding.meNameTv.text.toString()))
    }

    @Test
    fun pagesOpensAndDeletesRecords() {
        val vm = HomeVM()
        // 21 matches are one more than a first page of 20, so page 2 holds exactly one record.
        val ids = (1..21).map { await<BaseResp<HePanResultModel>> { cb -> vm.hePan(partner.id, cb) }.data!!.alloy_plate_id }
        val fate = enter(R.id.fateTv, FateActivity::class.java)
        val records = fate.binding.baseListView
        // The first page fills to 20; load-more on the list's SmartRefreshLayout then brings in
        // the 21st.
        until { records.items.size == 20 }
        (records.getChildAt(0) as SmartRefreshLayout).autoLoadMore()
        until { records.items.size == 21 }
        val first = records.items[0] as HePanRecordModel
        row(records.recyclerView, 0, R.id.contentLy).performClick()
        assertEquals(first.id, shadowOf(fate).nextStartedActivity.getStringExtra("id"))
        // Delete goes through a confirmation popup, which tapPopup confirms.
        row(records.recyclerView, 0, R.id.delTv).performClick()
        tapPopup()
        // The row is removed locally right away, leaving 20.
        assertEquals(20, records.items.size)
        // 20 records fit on page 1, so an empty page 2 shows that the delete reached the server.
        until { await<BaseResp<ListModel<HePanRecordModel>>> { vm.hePanRecord(2, it) }.data!!.list.isEmpty() }
        // Every id except the deleted first one remains.
        assertEquals(ids.toSet() - first.id, records.items.map { (it as HePanRecordModel).id }.toSet())
    }
}
