/*
 * Deletes the record with the given id through ApiService and returns its BaseResp, or, on any
 * Throwable, a failure response with code -1 and the most readable message found.
 */
package com.velviria.miao.constellation.vm.home

import com.velviria.miao.constellation.base.model.BaseResp
import network.ServiceLocator
import org.json.JSONObject
import api.ApiService

suspend fun delHePanRecordRequest(id: String): BaseResp<Any> =
    try {
        val apiService = ServiceLocator.get(ApiService::class.java)
        apiService.delHePanRecord(id)
    } catch (e: Throwable) {
        var error = e.message.toString()
        if (error.contains("Unable to resolve host")) {
            error = "请连接网络"
        }
        // For HTTP errors the JSON error body wins over the exception text, with msg checked
        // before message; an unparsable or empty body throws inside and leaves the earlier text.
        if (e is retrofit2.HttpException) {
            try {
                val errorBody = e.response()?.errorBody()?.string()
                val json = JSONObject(errorBody)
                if (json.has("msg")) {
                    error = json.optString("msg")
                } else if (json.has("message")) {
                    error = json.optString("message")
                }
            } catch (_: Exception) {
            }
        }
        BaseResp(-1, error, null)
    }
