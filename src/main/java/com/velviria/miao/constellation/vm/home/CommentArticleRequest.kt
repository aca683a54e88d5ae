/*
 * Posts a comment with the given id and content through the ApiService obtained from
 * ServiceLocator and returns the server's BaseResp. Any Throwable is turned into BaseResp(-1,
 * message, null) instead of propagating, so callers check the code rather than catching.
 */
package com.velviria.miao.constellation.vm.home

import com.velviria.miao.constellation.base.model.BaseResp
import network.ServiceLocator
import org.json.JSONObject
import api.ApiService

suspend fun commentArticleRequest(
    id: String,
    content: String,
): BaseResp<Any> =
    try {
        val apiService = ServiceLocator.get(ApiService::class.java)
        apiService.commentArticle(id, content)
    } catch (e: Throwable) {
        // A null exception message becomes the text "null" here, and that text is returned unless
        // a later step replaces it.
        var error = e.message.toString()
        if (error.contains("Unable to resolve host")) {
            error = "请连接网络"
        }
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
