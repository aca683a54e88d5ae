/*
 * Loads one page of comments for an article id as a ListModel, passing page through unchanged
 * along with a fixed third argument of 20. Failures collapse into BaseResp(-1, message, null)
 * using the same network and HTTP-body message rules as the other requests here.
 */
package com.velviria.miao.constellation.vm.home

import com.velviria.miao.constellation.base.model.BaseResp
import com.velviria.miao.constellation.base.model.ListModel
import com.velviria.miao.constellation.model.ArticleCommentModel
import network.ServiceLocator
import org.json.JSONObject
import api.ApiService

suspend fun getArticleCommentRequest(
    id: String,
    page: Int,
): BaseResp<ListModel<ArticleCommentModel>> =
    try {
        val apiService = ServiceLocator.get(ApiService::class.java)
        apiService.getArticleComment(id, page, 20)
    } catch (e: Throwable) {
        var error = e.message.toString()
        if (error.contains("Unable to resolve host")) {
            error = "请连接网络"
        }
        if (e is retrofit2.HttpException) {
            try {
                val errorBody = e.response()?.errorBody()?.string()
                // Example: an error body {"message":"x"} with no msg key yields error "x", while a
                // non-JSON body makes this constructor throw and the message stays as it was.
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
