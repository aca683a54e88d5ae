/*
 * Asks the server to check the order with the given id; success returns the ApiService response,
 * and any thrown error is folded into a BaseResp<Any> with code -1.
 */
package com.velviria.miao.constellation.vm.home

import network.ServiceLocator
import com.velviria.miao.constellation.base.model.BaseResp
import org.json.JSONObject
import retrofit2.HttpException
import api.ApiService

suspend fun checkOrderApiCall(id: String) = try {
    ServiceLocator.get(ApiService::class.java).checkOrder(id)
} catch (e: Throwable) {
    var message = e.message.toString()
    if (message.contains("Unable to resolve host")) {
        message = "请连接网络"
    }
    if (e is HttpException) {
        try {
            // A missing error body trips the !! and non-JSON text fails the parse; both are caught
            // below, leaving the earlier message.
            val jsonObject = JSONObject(e.response()?.errorBody()?.string()!!)
            if (jsonObject.has("msg")) {
                message = jsonObject.optString("msg")
            } else if (jsonObject.has("message")) {
                message = jsonObject.optString("message")
            }
        } catch (e: Exception) {
            // error body is missing or not JSON: keep the exception message
        }
    }
    BaseResp<Any>(-1, message, null)
}
