/*
 * Deletes the record with the given id through MeApiService.delFile and returns its BaseResp.
 * Failures go through the same error mapping as the other calls here and end in a BaseResp with -1
 * and null data.
 */
package com.velviria.miao.constellation.vm.me

import api.MeApiService
import com.velviria.miao.constellation.base.model.BaseResp
import network.ServiceLocator
import org.json.JSONObject
import retrofit2.HttpException

internal suspend fun delFileApiCall(id: String): BaseResp<Any?> {
    return runCatching {
        ServiceLocator.get(MeApiService::class.java).delFile(id)
    }.getOrElse {
        var errorInfo = it.message.toString()
        if (errorInfo.contains("Unable to resolve host")) {
            errorInfo = "请连接网络"
        }
        if (it is HttpException) {
            // Prefer the message the server put into the error body
            try {
                val errorJson = it.response()?.errorBody()?.string()
                // If the error body is null or not JSON, the thrown exception is caught below and
                // errorInfo keeps its earlier value.
                val json = JSONObject(errorJson!!)
                if (json.has("msg")) {
                    errorInfo = json.optString("msg")
                } else if (json.has("message")) {
                    errorInfo = json.optString("message")
                }
            } catch (e: Exception) {
            }
        }
        BaseResp(-1,errorInfo,null)
    }
}
