/*
 * Drives the question list end to end under Robolectric. After logging in and opening the me tab,
 * it follows the click into QuestionListActivity, checks the single question row, plays the answer
 * audio and deletes the question. The host's unread badge links the steps: it reads 1 before
 * playback and is gone after, so playing the answer is what clears its unread state.
 * AudioPlayer.player is shared static state: it is checked as a started shadow MediaPlayer, then
 * as null once the screen is destroyed.
 */
package com.velviria.miao.constellation.ui.me

import android.media.MediaPlayer
import android.view.View
import com.velviria.miao.constellation.R
import com.velviria.miao.constellation.base.utils.AudioPlayer
import com.velviria.miao.constellation.base.view.BaseListView
import com.velviria.miao.constellation.model.QuestionListModel
import com.velviria.miao.constellation.ui.me.question.QuestionListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.State
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class QuestionListActivityTest : MeTestBase() {
    @Test
    fun answerPlaysAndQuestionIsDeleted() {
        login()
        openMe()
        // The welcome question comes with an unread answer: the me tab's badge counts it.
        waitFor { host.binding.unReadNumTv.visibility == View.VISIBLE && host.binding.unReadNumTv.text.toString() == "1" }
        meView<View>(R.id.questionListTv).performClick()
        // Robolectric does not launch started activities itself, so the intent that the click
        // recorded on the host is taken from its shadow and built into a live screen here.
        val screen = Robolectric.buildActivity(QuestionListActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val activity = screen.get()
        val list = activity.findViewById<BaseListView>(R.id.baseListView)
        waitFor { list.items.size == 1 }
        assertEquals(0, list.statusView.viewStatus)
        val question = list.items[0] as QuestionListModel
        assertEquals(View.VISIBLE, row(list.recyclerView, 0, R.id.unReadTv).visibility)
        // ShadowMediaPlayer cannot prepare a data source it has no info for, so the answer's
        // media_id is registered first, with a 12,000 ms duration and a 0 ms preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(question.media_id), ShadowMediaPlayer.MediaInfo(12_000, 0))
        row(list.recyclerView, 0, R.id.mediaLay).performClick()
        waitFor { AudioPlayer.player?.let { shadowOf(it).state } == State.STARTED }
        assertEquals(DataSource.toDataSource(question.media_id), shadowOf(AudioPlayer.player as MediaPlayer).dataSource)
        // The test asserts on the same list item it read before the click, so playState 1 shows
        // that the item was updated in place.
        assertEquals(1, question.playState)
        waitFor { host.binding.unReadNumTv.visibility == View.GONE }

        row(list.recyclerView, 0, R.id.delTv).performClick()
        tapPopup()
        waitFor { list.items.isEmpty() }
        screen.destroy()
        assertNull(AudioPlayer.player)
    }
}
