/*
 * Plays a question's audio clip when its play control is tapped, sharing one player and current
 * URL through AudioPlayer's static state. Each tap first tears down any existing player. A tap on
 * the clip that was playing stops there; any other tap builds a new MediaPlayer and prepares it
 * asynchronously. Playback events reach the owner through updateState: 1 on start, 2 on pause, and
 * 0 on stop, completion or error.
 */
package com.velviria.miao.constellation.ui.me.question

import app.util.AppToolsKt
import android.media.MediaPlayer
import android.view.View
import com.velviria.miao.constellation.base.utils.AudioPlayer
import com.velviria.miao.constellation.base.utils.PlaybackCompletionListener
import com.velviria.miao.constellation.base.utils.PlaybackErrorListener
import com.velviria.miao.constellation.base.utils.PlaybackPreparedListener
import com.velviria.miao.constellation.model.QuestionListModel

class PlayClick(
    private val item: QuestionListModel, private val owner: QuestionListItem
) : (View) -> Unit {

    override fun invoke(view: View) {

        // An item flagged is_read 1 is reset to 0 and reported through onItemRead before playback
        // begins, so the owner hears of it once per flag.
        if (item.is_read == 1) {
            item.is_read = 0
            owner.onItemRead.invoke(item)
        }
        val mediaId = item.media_id

        val callback = object : AudioPlayer.PlaybackListener {
            override fun onStart() {
                owner.updateState(1, item)
            }
            override fun onComplete() {
                owner.updateState(0, item)

            }

            override fun onPause() {
                owner.updateState(2, item)

            }

            override fun onError(msg: String) {
                owner.updateState(0, item)

                AppToolsKt.showToast(msg)
            }

            override fun onStop() {
                owner.updateState(0, item)

            }

        }
        // Any running playback is stopped; tapping the clip that was playing only stops it
        AudioPlayer.player?.run {
            stop()
            release()
            AudioPlayer.player = null
            callback.onStop()
            // currentUrl still holds the previous clip here, since it is only overwritten below,
            // and the early return leaves it unchanged.
            if (mediaId == AudioPlayer.currentUrl) {
                return
            }
        }

        AudioPlayer.currentUrl = mediaId
        // The row is set to state 1 before the source is even set, so it shows as started while
        // preparation is still pending.
        callback.onStart()
        val player =
            MediaPlayer()
        AudioPlayer.player = player
        try {
            player.setDataSource(mediaId)
            AudioPlayer.player!!.setOnPreparedListener(PlaybackPreparedListener(callback))
            AudioPlayer.player!!.setOnCompletionListener(
                PlaybackCompletionListener(
                    callback
                )
            )

            AudioPlayer.player!!.setOnErrorListener(PlaybackErrorListener(callback))
            // prepareAsync returns at once; the listeners attached above carry the later outcome
            // back to callback.
            AudioPlayer.player!!.prepareAsync()
        } catch (e: Exception) {
            // The broken player is freed, as on a playback error, and the row goes back to idle.
            AudioPlayer.player?.release()
            AudioPlayer.player = null
            // e.message can be null, so a fixed fallback text is shown instead.
            callback.onError(e.message ?: "播放失败")
        }
    }

}
