/*
 * Loads fortune data for the constellation with the given id. On success the service response is
 * returned unchanged. Any failure becomes a BaseResp with code -1 and null data, so callers check
 * the code rather than catch.
 */
package com.velviria.miao.constellation.vm.home

import api.ApiService
import com.velviria.miao.constellation.base.model.BaseResp
import com.velviria.miao.constellation.model.ConstellationFortuneModel
import network.ServiceLocator
import org.json.JSONObject
import retrofit2.HttpException

/**
 * 获取指定星座运势数据
 */
suspend fun constellationFortuneCall(id: Int): BaseResp<ConstellationFortuneModel> {
    try {
        return ServiceLocator.get(ApiService::class.java).getConstellationFortune(id)
    } catch (e: Throwable) {
        val errorMsg = e.message.toString()
        // DNS lookup failures, whose messages contain "Unable to resolve host", are replaced by a
        // fixed prompt asking the user to connect to the network.
        var msg = if (errorMsg.contains("Unable to resolve host")) "请连接网络" else errorMsg
        if (e is HttpException) {
            try {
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
        return BaseResp<ConstellationFortuneModel>(-1, msg, null)
    }
}
