/*
 * Sends the question and the three dice results (gong, star and constellation) to ApiService
 * unchanged to get a divination answer. Any failure becomes a BaseResp with code -1 and null data.
 */
package com.velviria.miao.constellation.vm.home

import api.ApiService
import com.velviria.miao.constellation.base.model.BaseResp
import com.velviria.miao.constellation.model.DiceAnswerModel
import network.ServiceLocator
import org.json.JSONObject
import retrofit2.HttpException

/**
 * 根据问题与骰子结果获取占卜答案
 */
suspend fun diceAnswerCall(question: String, gong: Int, star: Int, constellation: Int): BaseResp<DiceAnswerModel> {
    try {
        return ServiceLocator.get(ApiService::class.java).getDiceAnswer(question, gong, star, constellation)
    } catch (e: Throwable) {
        val errorMsg = e.message.toString()
        var msg = if (errorMsg.contains("Unable to resolve host")) "请连接网络" else errorMsg
        if (e is HttpException) {
            try {
                val responseBody = e.response()?.errorBody()?.string()
                val jsonObject = JSONObject(responseBody!!)
                // Only HTTP errors reach here. A body of {"message":"busy"} with no msg key sets
                // msg to "busy", and a body with neither key leaves the earlier text.
                msg = when {
                    jsonObject.has("msg") -> jsonObject.optString("msg")
                    jsonObject.has("message") -> jsonObject.optString("message")
                    else -> msg
                }
            } catch (ignored: Exception) {
            }
        }
        return BaseResp<DiceAnswerModel>(-1, msg, null)
    }

}
