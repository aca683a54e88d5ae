/*
 * Tests the label picker reached from the me tab. openLabels waits until both tabs and the 旅行
 * label are shown before any tap. The cases cover saving two labels and seeing them on the me page
 * in picking order, deselecting from the selected strip and picking again, and the limit of ten
 * labels.
 */
package com.velviria.miao.constellation.ui.me

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velviria.miao.constellation.R
import com.velviria.miao.constellation.model.UserInfoModel
import com.velviria.miao.constellation.ui.me.label.SelectLabelActivity
import com.velviria.miao.constellation.vm.login.LoginVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LabelTest : MeTestBase() {
    private fun openLabels(): SelectLabelActivity {
        val screen = open(R.id.addTagTv, SelectLabelActivity::class.java)
        waitFor { screen.binding.tabLayout.tabCount == 2 && find(screen.binding.root, "旅行") != null }
        return screen
    }

    @Test
    fun savedLabelsShowOnTheMePage() {
        openMeAs("13900000003")
        val screen = openLabels()
        find(screen.binding.root, "开朗")!!.performClick()
        find(screen.binding.root, "旅行")!!.performClick()
        assertEquals(2, screen.binding.tflSelectedLabel.childCount)
        screen.binding.tvConfirm.performClick()
        waitFor { screen.isFinishing }
        // The picker's result must be handed to the me page before the tag list shows the two
        // labels.
        back(screen)
        val tags = meView<RecyclerView>(R.id.tagRv)
        waitFor { tags.childCount == 2 }
        assertEquals(listOf("开朗", "旅行"), (0..1).map { (tags.getChildAt(it) as TextView).text.toString() })
    }

    @Test
    fun removedLabelCanBeChosenAgain() {
        openMeAs("13900000005")
        val screen = openLabels()
        find(screen.binding.viewPager, "开朗")!!.performClick()
        // Tapping the first chip of the selected strip removes 开朗, which also clears its selection
        // in the pager, so a second tap picks it again.
        screen.binding.tflSelectedLabel.getChildAt(0).performClick()
        assertFalse(find(screen.binding.viewPager, "开朗")!!.isSelected)
        find(screen.binding.viewPager, "开朗")!!.performClick()
        assertEquals(listOf("开朗"), screen.selectedTags.map { it.name })
    }

    @Test
    fun atMostTenLabels() {
        openMeAs("13900000004")
        // Saving a user with ten tags before opening makes the picker start full, so one more tap
        // is refused with a toast and both counts stay at 10.
        LoginVM().saveUserInfo(UserInfoModel(tag_list = (0..9).map { UserInfoModel.Tag("1", "性格", "t$it", "9$it") }))
        val screen = openLabels()
        find(screen.binding.root, "开朗")!!.performClick()
        assertEquals(host.getString(R.string.me_select_more_then_max), ShadowToast.getTextOfLatestToast())
        assertEquals(10, screen.selectedTags.size)
        assertEquals(10, screen.binding.tflSelectedLabel.childCount)
    }
}
