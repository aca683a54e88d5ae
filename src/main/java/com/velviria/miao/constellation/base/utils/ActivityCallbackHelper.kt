package com.velviria.miao.constellation.base.utils

import android.app.Activity
import android.graphics.Rect

/** Tells [callback] when the soft keyboard opens or closes, judged by how much of the window it covers. */
class ActivityCallbackHelper(activity: Activity) {
  var callback: InputCallback? = null
  private var keyboardShown = false

  interface InputCallback {
    fun onKeyboardShown(keyboardHeight: Int)
    fun onKeyboardHidden(keyboardHeight: Int)
  }

  init {
    val root = activity.window.decorView
    val frame = Rect()
    root.viewTreeObserver.addOnGlobalLayoutListener {
      root.getWindowVisibleDisplayFrame(frame)
      // Height below the visible frame; over a quarter of the root counts as keyboard. E.g. root
      // 2000: over 500 is shown.
      val height = root.height - frame.bottom
      val shown = height > root.height / 4
      // Fires only on a change, not on every layout pass.
      if (shown != keyboardShown) {
        keyboardShown = shown
        if (shown) callback?.onKeyboardShown(height) else callback?.onKeyboardHidden(height)
      }
    }
  }
}
