package com.velviria.miao.constellation.base.utils

import android.media.MediaPlayer

/** The one audio player of the app and the url it plays. */
object AudioPlayer {
  /**
   * Shared by the whole app; set to null after completion or error.
   */
  var player: MediaPlayer? = null
  var currentUrl: String? = null

  interface PlaybackListener {
    fun onStart()
    fun onComplete()
    fun onPause()
    fun onError(msg: String)
    fun onStop()
  }
}

class PlaybackPreparedListener(private val listener: AudioPlayer.PlaybackListener) : MediaPlayer.OnPreparedListener {
  override fun onPrepared(mp: MediaPlayer) = mp.start()
}

class PlaybackCompletionListener(private val listener: AudioPlayer.PlaybackListener) : MediaPlayer.OnCompletionListener {
  override fun onCompletion(mp: MediaPlayer) {
    // Freed, so the next tap plays anew.
    AudioPlayer.player?.release()
    AudioPlayer.player = null
    listener.onComplete()
  }
}

class PlaybackErrorListener(private val listener: AudioPlayer.PlaybackListener) : MediaPlayer.OnErrorListener {
  override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
    // Freed, so the next tap plays anew.
    AudioPlayer.player?.release()
    AudioPlayer.player = null
    listener.onError("播放失败")
    // true marks the error handled, so MediaPlayer does not also call the completion listener.
    return true
  }
}
