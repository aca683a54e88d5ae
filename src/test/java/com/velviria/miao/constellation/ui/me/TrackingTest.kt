/*
 * Checks that tracked clicks on the me tab go up in batches. LogPickManager keeps a counter and a
 * buffer of pending log lines, and the tenth click sends all of them to the server at once. Both
 * are static and may hold earlier clicks, so the test empties them first. The uploaded lines are
 * read from the server's private logs field by reflection.
 */
package com.velviria.miao.constellation.ui.me

import android.view.View
import com.velviria.miao.constellation.R
import com.velviria.miao.constellation.base.utils.logpick.LogPickManager
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrackingTest : MeTestBase() {
    @Suppress("UNCHECKED_CAST")
    private fun uploaded() = (server.javaClass.getDeclaredField("logs").apply { isAccessible = true }.get(server) as List<String>).filter { it.isNotBlank() }

    @Test
    fun tenTrackedClicksGoUpAsOneBatch() {
        openMeAs("13900000009")
        LogPickManager.logCount = 0
        LogPickManager.logs = ""
        val entries = listOf(R.id.questionListTv, R.id.fileTv, R.id.collectTv, R.id.suggestTv, R.id.kefuTv, R.id.aboutUsTv, R.id.settingTv, R.id.tagMoreIv, R.id.addTagTv, R.id.editTv)
        entries.dropLast(1).forEach { meView<View>(it).performClick() }
        // After nine clicks everything is still counted locally and nothing is sent; the tenth
        // click below is what makes the batch go up.
        assertEquals(9, LogPickManager.logCount)
        meView<View>(entries.last()).performClick()
        waitFor { uploaded().size == 10 }
        // Both label entries (tagMoreIv and addTagTv) log mine_label_click, so the ten entries
        // carry nine distinct names, in click order.
        assertEquals(listOf("mine_myquestion_click", "mine_files_click", "mine_collection_click", "mine_feedback_click", "mine_customerservice_click",
            "mine_aboutus_click", "mine_setting_click", "mine_label_click", "mine_label_click", "mine_profile_edit"),
            uploaded().map { JSONObject(it).getJSONObject("attr").getString("\$module") })
    }
}
