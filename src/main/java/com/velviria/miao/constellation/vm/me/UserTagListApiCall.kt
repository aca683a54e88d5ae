/*
 * Fetches the user's tag list from MeApiService. On any thrown error, it returns a BaseResp with
 * code -1, null data and the best message found, instead of rethrowing.
 */
package com.velviria.miao.constellation.vm.me

import com.velviria.miao.constellation.base.model.BaseResp
import com.velviria.miao.constellation.model.UserTagModel
import network.ServiceLocator
import org.json.JSONObject
import retrofit2.HttpException
import api.MeApiService

suspend fun userTagListApiCall(): BaseResp<List<UserTagModel>> {
    return try {
        ServiceLocator.get(MeApiService::class.java).getUserTagList()
    } catch (e: Throwable) {
        // A null message becomes the string "null". Host-resolution failures are replaced by a
        // fixed prompt to connect to the network.
        var msg = e.message.toString()
        if (msg.contains("Unable to resolve host")) {
            msg = "请连接网络"
        }
        if (e is HttpException) {
            // Prefer the server's message from the error body, if it has one
            try {
                val errorData = e.response()?.errorBody()?.string()
                val jsonObj = JSONObject(errorData)
                // When both keys exist, msg wins over message. If neither exists, the earlier text
                // is kept.
                if (jsonObj.has("msg")) {
                    msg = jsonObj.optString("msg")
                } else if (jsonObj.has("message")) {
                    msg = jsonObj.optString("message")
                }
            } catch (_: Exception) {
            }
        }
        BaseResp(-1, msg, null)
    }
}
