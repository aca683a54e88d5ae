package com.velviria.miao.constellation.base.utils.logpick

import android.text.TextUtils
import app.util.AppToolsKt

object LogPickManager {
  val viewModel: LogPickViewModel = LogPickViewModel()
  @JvmField
  var logCount: Int = 0
  @JvmField
  var logs: String = ""

  fun upload() {
    // Nothing is sent when no log data is pending. logs is not cleared here after a
    // request.
    if (TextUtils.isEmpty(logs)) {
      return
    }
    viewModel.request(
      logs,
      success = {
        AppToolsKt.trackEvent("logPickSuccess", "")
      },
      fail = {
        AppToolsKt.trackEvent("logPickFail", "")
      }
    )
  }
}
