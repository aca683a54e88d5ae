/*
 * Requests the share URL from ApiService with no arguments; any Throwable becomes BaseResp(-1,
 * message, null), the message coming from the exception or the HTTP error body.
 */
package com.velviria.miao.constellation.vm.home

import com.velviria.miao.constellation.base.model.BaseResp
import com.velviria.miao.constellation.model.ShareModel
import network.ServiceLocator
import org.json.JSONObject
import retrofit2.HttpException
import api.ApiService

class HomeVMGetShareUrlApiCall {

    suspend fun apiCallResponse(): BaseResp<ShareModel> {
        return try {
            ServiceLocator.get(ApiService::class.java).getShareUrl()
        } catch (e: Throwable) {
            var message = e.message.toString()
            // A substring check on the message text, so only failures whose message contains this
            // phrase get the fixed string.
            if (message.contains("Unable to resolve host")) {
                message = "\u8bf7\u8fde\u63a5\u7f51\u7edc"
            }
            if (e is HttpException) {
                // Prefer the server's message from the error body when present
                try {
                    val jsonObject = JSONObject(e.response()?.errorBody()?.string())
                    if (jsonObject.has("msg")) {
                        // Takes "msg" first and falls back to "message"; with neither, the
                        // exception-based message is kept.
                        message = jsonObject.optString("msg")
                    } else if (jsonObject.has("message")) {
                        message = jsonObject.optString("message")
                    }
                } catch (ex: Exception) {
                }
            }
            BaseResp(-1, message, null)
        }
    }

}
