/*
 * Fetches the book-of-answers reply for a question through ApiService. On any thrown error it
 * returns a BaseResp with code -1, a readable message and null data instead of rethrowing.
 */
package com.velviria.miao.constellation.vm.home

import api.ApiService
import com.velviria.miao.constellation.base.model.BaseResp
import com.velviria.miao.constellation.model.BookAnswerModel
import network.ServiceLocator
import org.json.JSONObject
import retrofit2.HttpException

/**
 * 根据问题获取答案之书的答案
 */
suspend fun bookAnswerCall(question: String): BaseResp<BookAnswerModel> {
    try {
        return ServiceLocator.get(ApiService::class.java).getBookAnswer(question)
    } catch (e: Throwable) {
        // A null exception message becomes the literal text "null" here, so msg is never null.
        val errorMsg = e.message.toString()
        var msg = if (errorMsg.contains("Unable to resolve host")) "请连接网络" else errorMsg
        if (e is HttpException) {
            try {
                val responseBody = e.response()?.errorBody()?.string()
                val jsonObject = JSONObject(responseBody!!)
                // An error body of {"msg":"x","message":"y"} yields "x", because msg is checked
                // before message.
                msg = when {
                    jsonObject.has("msg") -> jsonObject.optString("msg")
                    jsonObject.has("message") -> jsonObject.optString("message")
                    else -> msg
                }
            } catch (ignored: Exception) {
            }
        }
        return BaseResp<BookAnswerModel>(-1, msg, null)
    }

}
