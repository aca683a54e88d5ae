/*
 * Fetches a HePanResultModel for an id through ApiService and turns any thrown failure into a
 * BaseResp with code -1 and null data. The message comes from the HTTP error body when one can be
 * read, otherwise from the exception text, with a host-resolution failure replaced by a fixed
 * prompt.
 */
package com.velviria.miao.constellation.vm.home

import com.velviria.miao.constellation.base.model.BaseResp
import com.velviria.miao.constellation.model.HePanResultModel
import network.ServiceLocator
import org.json.JSONObject
import retrofit2.HttpException
import api.ApiService

internal suspend fun hePanApiCall(id: String): BaseResp<HePanResultModel> {
    return try {
        ServiceLocator.get(ApiService::class.java).getHePanResult("3", id, "4")
    } catch (e: Throwable) {
        // A null exception message becomes the literal text "null" here.
        var errorMessage = e.message.toString()
        if (errorMessage.contains("Unable to resolve host")) {
            errorMessage = "请连接网络"
        }

        if (e is HttpException) {
            try {
                val errorBody = e.response()?.errorBody()?.string()
                val jsonObject = JSONObject(errorBody)
                // When the body has both keys, "msg" wins over "message".
                if (jsonObject.has("msg")) {
                    errorMessage = jsonObject.optString("msg")
                } else if (jsonObject.has("message")) {
                    errorMessage = jsonObject.optString("message")
                }
            } catch (_: Exception) {
            }
        }

        BaseResp<HePanResultModel>(-1, errorMessage, null)
    }
}
