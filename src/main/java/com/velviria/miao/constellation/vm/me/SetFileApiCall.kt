/*
 * Sends setFile for the given id through the MeApiService from ServiceLocator. Any thrown error is
 * turned into a failure BaseResp instead of being rethrown, so callers always get a response
 * object.
 */
package com.velviria.miao.constellation.vm.me

import com.velviria.miao.constellation.base.model.BaseResp
import network.ServiceLocator
import org.json.JSONObject
import retrofit2.HttpException
import api.MeApiService

suspend fun setFileApiCall(id: String): BaseResp<Any> {
    return try {
        ServiceLocator.get(MeApiService::class.java).setFile(
            id = id
        )
    } catch (e: Throwable) {
        // A null exception message becomes the literal string "null" here.
        var msg = e.message.toString()
        if (msg.contains("Unable to resolve host")) {
            msg = "请连接网络"
        }
        if (e is HttpException) {
            // Prefer the server's message from the error body, if it has one
            try {
                // The error body can be read only once. If it is missing or is not a JSON object,
                // the empty catch keeps the earlier message.
                val errorData = e.response()?.errorBody()?.string()
                val jsonObj = JSONObject(errorData)
                if (jsonObj.has("msg")) {
                    msg = jsonObj.optString("msg")
                } else if (jsonObj.has("message")) {
                    msg = jsonObj.optString("message")
                }
            } catch (_: Exception) {
            }
        }
        // Code -1 with null data marks the failure.
        BaseResp(-1, msg, null)
    }
}
