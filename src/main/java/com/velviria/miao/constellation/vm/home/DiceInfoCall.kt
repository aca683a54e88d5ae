/*
 * Fetches dice information and returns the service's BaseResp on success. On failure it builds
 * code -1 with null data, taking the message from the server's JSON error body when present and
 * otherwise from the exception.
 */
package com.velviria.miao.constellation.vm.home

import api.ApiService
import com.velviria.miao.constellation.base.model.BaseResp
import com.velviria.miao.constellation.model.DiceInfoModel
import network.ServiceLocator
import org.json.JSONObject
import retrofit2.HttpException

/**
 * 获取骰子信息
 */
suspend fun diceInfoCall(): BaseResp<DiceInfoModel> {
    try {
        return ServiceLocator.get(ApiService::class.java).getDiceInfo()
    } catch (e: Throwable) {
        val errorMsg = e.message.toString()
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
        // Data stays null on this path, so callers must check the -1 code before reading it.
        return BaseResp<DiceInfoModel>(-1, msg, null)
    }

}
