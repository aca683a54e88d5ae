/*
 * Uploads a batch of event records and reports the outcome through one of two callbacks.
 */
package com.velviria.miao.constellation.base.utils.logpick

import androidx.lifecycle.viewModelScope
import api.ApiService
import app.util.AppToolsKt
import com.velviria.miao.constellation.base.base.BaseViewModel
import kotlinx.coroutines.launch
import network.ServiceLocator

class LogPickViewModel : BaseViewModel() {
  /** Uploads a batch of event records, one JSON object per line. */
  fun request(data: String, success: () -> Unit, fail: () -> Unit) {
    // Tied to viewModelScope, so the work is cancelled when the ViewModel is cleared.
    viewModelScope.launch {
      val resp = apiCall { ServiceLocator.get(ApiService::class.java).uploadLog(data) }
      // AppToolsKt.isSuccess on the response picks which callback runs.
      if (AppToolsKt.isSuccess(resp)) success() else fail()
    }
  }
}
