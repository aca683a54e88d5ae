/*
 * Fetches the XingPanModel detail for an id. Any failure becomes a BaseResp with code -1 and null
 * data, whose message is taken from the error body's "msg" or "message" field, else a fixed prompt
 * when the host cannot be resolved, else the exception text.
 */
package com.velviria.miao.constellation.vm.home

import com.velviria.miao.constellation.base.model.BaseResp
import com.velviria.miao.constellation.model.XingPanModel
import network.ServiceLocator
import org.json.JSONObject
import retrofit2.HttpException
import api.ApiService

internal suspend fun xingPanDetailApiCall(id: String): BaseResp<XingPanModel> {
    return try {
        ServiceLocator.get(ApiService::class.java).getXingPanDetail(id)
    } catch (e: Throwable) {
        var errorMessage = e.message.toString()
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

        // Failures that are not HTTP errors skip body parsing and return the message built from
        // the exception alone.
        BaseResp<XingPanModel>(-1, errorMessage, null)
    }
}
