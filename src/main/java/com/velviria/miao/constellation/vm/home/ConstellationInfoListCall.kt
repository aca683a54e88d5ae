/*
 * Requests the full constellation list as an ArrayList inside BaseResp. Errors never escape; they
 * come back as code -1 with a message and no list.
 */
package com.velviria.miao.constellation.vm.home

import api.ApiService
import com.velviria.miao.constellation.base.model.BaseResp
import com.velviria.miao.constellation.model.ConstellationInfoModel
import network.ServiceLocator
import org.json.JSONObject
import retrofit2.HttpException

/**
 * 获取星座列表数据
 */
suspend fun constellationInfoListCall(): BaseResp<ArrayList<ConstellationInfoModel>> {
    try {
        return ServiceLocator.get(ApiService::class.java).getConstellationInfoList()
    } catch (e: Throwable) {
        val errorMsg = e.message.toString()
        var msg = if (errorMsg.contains("Unable to resolve host")) "请连接网络" else errorMsg
        if (e is HttpException) {
            try {
                // A missing error body makes the !! below throw, and a body that is not JSON makes
                // JSONObject throw. In both cases the empty catch keeps the message chosen above.
                val responseBody = e.response()?.errorBody()?.string()
                val jsonObject = JSONObject(responseBody!!)
                msg = when {
                    jsonObject.has("msg") -> jsonObject.optString("msg")
                    jsonObject.has("message") -> jsonObject.optString("message")
                    else -> msg
                }
            } catch (ignored: Exception) {
            }
        }
        return BaseResp<ArrayList<ConstellationInfoModel>>(-1, msg, null)
    }
}
