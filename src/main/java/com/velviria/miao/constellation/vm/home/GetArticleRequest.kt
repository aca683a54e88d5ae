/*
 * Fetches an article's detail by id and wraps it in BaseResp. The catch branch never rethrows, so
 * a failed fetch returns code -1, null data and the best message found.
 */
package com.velviria.miao.constellation.vm.home

import com.velviria.miao.constellation.base.model.BaseResp
import com.velviria.miao.constellation.model.ArticleDetailModel
import network.ServiceLocator
import org.json.JSONObject
import api.ApiService

suspend fun getArticleRequest(id: String): BaseResp<ArticleDetailModel> =
    try {
        val apiService = ServiceLocator.get(ApiService::class.java)
        apiService.getArticle(id)
    } catch (e: Throwable) {
        var error = e.message.toString()
        if (error.contains("Unable to resolve host")) {
            // Only the host-resolution case is rewritten to a fixed network prompt; every other
            // non-HTTP exception keeps its raw message.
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
