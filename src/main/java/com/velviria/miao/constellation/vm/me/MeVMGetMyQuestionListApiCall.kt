/*
 * Fetches one page of the user's questions, 20 per page. Any exception becomes BaseResp(-1,
 * message, null), so callers only inspect the response.
 */
package com.velviria.miao.constellation.vm.me

import api.MeApiService
import com.velviria.miao.constellation.base.model.BaseResp
import com.velviria.miao.constellation.base.model.ListModel
import com.velviria.miao.constellation.model.QuestionListModel
import network.ServiceLocator
import org.json.JSONObject
import retrofit2.HttpException

internal suspend fun getMyQuestionListRequest(page: Int): BaseResp<ListModel<QuestionListModel>> {
    return runCatching {
        ServiceLocator.get(MeApiService::class.java).getMyQuestionList(page, 20)
    }.getOrElse {
        var errorInfo = it.message.toString()
        if (errorInfo.contains("Unable to resolve host")) {
            errorInfo = "请连接网络"
        }
        if (it is HttpException) {
            try {
                // E.g. a 4xx reply with body {"msg":"x"} ends as BaseResp(-1, "x", null). A body
                // carrying only "message" uses that instead.
                val json = JSONObject(it.response()?.errorBody()?.string()!!)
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
