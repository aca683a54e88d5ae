/*
 * Sends an article action with an id and an integer value through ApiService, returning its
 * response or, on any failure, a BaseResp<Any> with code -1 and an explanatory message.
 */
package com.velviria.miao.constellation.vm.home

import network.ServiceLocator
import com.velviria.miao.constellation.base.model.BaseResp
import org.json.JSONObject
import retrofit2.HttpException
import api.ApiService

suspend fun caiArticleApiCall(id: String, value: Int) = try {
    ServiceLocator.get(ApiService::class.java).caiArticle(id, value)
} catch (e: Throwable) {
    var message = e.message.toString()
    // Host lookup failures are replaced by a fixed Chinese prompt asking the user to connect to
    // the network.
    if (message.contains("Unable to resolve host")) {
        message = "请连接网络"
    }
    if (e is HttpException) {
        try {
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
