package com.velviria.miao.constellation.ui.home

import android.content.Intent
import android.view.View
import com.velviria.miao.constellation.R
import com.velviria.miao.constellation.base.model.BaseResp
import com.velviria.miao.constellation.base.model.ListModel
import com.velviria.miao.constellation.base.view.BaseListView
import com.velviria.miao.constellation.model.HePanRecordModel
import com.velviria.miao.constellation.model.HePanResultModel
import com.velviria.miao.constellation.model.UserInfoModel
import com.velviria.miao.constellation.ui.home.fate.FateActivity
import com.velviria.miao.constellation.ui.home.fate.FateResultActivity
import com.velviria.miao.constellation.ui.me.MeScreenTestBase
import com.velviria.miao.constellation.ui.me.file.FileListActivity
import com.velviria.miao.constellation.ui.me.file.FromFileList
import com.velviria.miao.constellation.vm.home.HomeVM
import com.velviria.miao.constellation.vm.login.LoginVM
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FateActivityTest : MeScreenTestBase() {
    private val partner by lazy { addFile("小红", "1996年07月01日", "19960701000000") }

    @Before
    fun userWithTwoFiles() {
        login()
        val vm = LoginVM()
        await<BaseResp<*>> { vm.setUserInfo(UserInfoModel(nickname = "小王", birthday = "1990年08月08日"), it) }
        vm.saveUserInfo(await<BaseResp<UserInfoModel?>> { vm.fetchUserInfo(it) }.data!!)
        addFile("小明", "1995年03月25日", "19950325000000")
        partner
    }

    private fun open() = Robolectric.buildActivity(FateActivity::class.java).setup().get()

    /** Picks the second file as the partner through the file list and matches; gives the result screen's intent. */
    private fun match(fate: FateActivity): Intent {
        fate.binding.taNameTv.performClick()
        val pick = shadowOf(fate).nextStartedActivityForResult
        assertEquals(FromFileList.FATE.code, pick.intent.getIntExtra("from", -1))
        val list = Robolectric.buildActivity(FileListActivity::class.java, pick.intent).setup().get()
        val files = list.findViewById<BaseListView>(R.id.baseList)
        until { files.items.size == 2 }
        row(files.recyclerView, 1, R.id.itemView).performClick()
        list.findViewById<View>(R.id.okTv).performClick()
        shadowOf(fate).receiveResult(pick.intent, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        shadowOf(fate).clearNextStartedActivities()
        fate.binding.hePangTv.performClick()
        until { shadowOf(fate).peekNextStartedActivity() != null }
        return shadowOf(fate).nextStartedActivity
    }

    @Test
    fun matchesWithAPickedPartner() {
        val fate = open()
        assertEquals("小王", fate.binding.meNameTv.text.toString())
        val result = match(fate)
        assertEquals("小红", fate.binding.taNameTv.text.toString())
        assertEquals(FateResultActivity::class.java.name, result.component!!.className)
        until { fate.binding.baseListView.items.size == 1 }
        assertEquals(result.getStringExtra("id"), (fate.binding.baseListView.items[0] as HePanRecordModel).id)
    }

    @Test
    fun showsTheResult() {
        val r = Robolectric.buildActivity(FateResultActivity::class.java, match(open())).setup().get()
        val v = { id: Int -> r.findViewById<android.widget.TextView>(id).text.toString() }
        until { v(R.id.scoreTv).isNotEmpty() }
        assertEquals(listOf("小王", "小红", "彼此吸引，相处融洽。", "日常相处轻松。\n金钱观相近。\n"),
            listOf(v(R.id.meNameTv), v(R.id.taNameTv), v(R.id.relationDetailTv), v(R.id.influencesTv)))
        assertEquals(listOf("[情感]", "85分", "感情真挚。默契十足。"),
            listOf(R.id.titleTv, R.id.scoreTv, R.id.contentTv).map { (row(r.findViewById(R.id.recyclerView), 0, it) as android.widget.TextView).text.toString() })
        val bar = r.findViewById<com.velviria.miao.constellation.ui.home.fate.view.CapableTextView>(R.id.capable_syl)
        assertEquals(listOf<Any>("长久  50", 0.5f), listOf(bar.mText, bar.mCurProgress))
    }

    @Test
    fun pagesOpensAndDeletesRecords() {
        val vm = HomeVM()
        val ids = (1..21).map { await<BaseResp<HePanResultModel>> { cb -> vm.hePan(partner.id, cb) }.data!!.alloy_plate_id }
        val fate = open()
        val records = fate.binding.baseListView
        until { records.items.size == 20 }
        // What the list's load-more does (its SmartRefreshLayout has no footer to pull in Robolectric).
        records.setPage(2)
        records.onLoadPage.invoke(2)
        until { records.items.size == 21 }
        val first = records.items[0] as HePanRecordModel
        row(records.recyclerView, 0, R.id.contentLy).performClick()
        assertEquals(first.id, shadowOf(fate).nextStartedActivity.getStringExtra("id"))
        row(records.recyclerView, 0, R.id.delTv).performClick()
        tapPopup()
        assertEquals(20, records.items.size)
        until { await<BaseResp<ListModel<HePanRecordModel>>> { vm.hePanRecord(2, it) }.data!!.list.isEmpty() }
        assertEquals(ids.toSet() - first.id, records.items.map { (it as HePanRecordModel).id }.toSet())
    }
}
