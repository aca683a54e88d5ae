package com.velviria.miao.constellation.base.utils.logpick

import android.text.TextUtils
import util.logEvent

object LogPickManager {
  val viewModel: LogPickViewModel = LogPickViewModel()
  var uploadCount: Int = 0
  var pendingLogData: String = ""

  fun upload() {
    // Nothing is sent when no log data is pending. pendingLogData is not cleared here after a
    // request.
    if (TextUtils.isEmpty(pendingLogData)) {
      return
    }
    viewModel.request(
      pendingLogData,
      success = {
        logEvent("logPickSuccess")
      },
      fail = {
        logEvent("logPickFail")
      }
    )
  }
}
