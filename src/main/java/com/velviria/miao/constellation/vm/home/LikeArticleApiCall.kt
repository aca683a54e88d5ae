/*
 * Sends a like for an article id with the given value. A failure comes back as a BaseResp with
 * code -1 and null data, carrying the most specific message that could be found.
 */
package com.velviria.miao.constellation.vm.home

import com.velviria.miao.constellation.base.model.BaseResp
import network.ServiceLocator
import org.json.JSONObject
import retrofit2.HttpException
import api.ApiService

suspend fun likeArticleApiCall(id: String, value: Int): BaseResp<Any> {
    return try {
        ServiceLocator.get(ApiService::class.java).likeArticle(id, value)
    } catch (e: Throwable) {
        var errorMessage = e.message.toString()
        // Only this substring is checked, so other network errors keep their raw exception text.
        if (errorMessage.contains("Unable to resolve host")) {
            errorMessage = "请连接网络"
        }

        if (e is HttpException) {
            try {
                val errorBody = e.response()?.errorBody()?.string()
                val jsonObject = JSONObject(errorBody)
                if (jsonObject.has("msg")) {
                    errorMessage = jsonObject.optString("msg")
                } else if (jsonObject.has("message")) {
                    errorMessage = jsonObject.optString("message")
                }
            } catch (_: Exception) {
            }
        }

        BaseResp<Any>(-1, errorMessage, null)
    }
}
