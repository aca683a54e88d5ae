/*
 * Loads the question list for one id via ApiService from ServiceLocator; on any Throwable it
 * returns BaseResp(-1, message, null) instead of data.
 */
package com.velviria.miao.constellation.vm.home

import com.velviria.miao.constellation.base.model.BaseResp
import com.velviria.miao.constellation.model.QuestionModel
import network.ServiceLocator
import org.json.JSONObject
import retrofit2.HttpException
import api.ApiService
import java.util.ArrayList

class HomeVMGetQuestionListApiCall(private val id: String) {

    suspend fun apiCallResponse(): BaseResp<ArrayList<QuestionModel>> {
        return try {
            ServiceLocator.get(ApiService::class.java).getQuestionList(id)
        } catch (e: Throwable) {
            // toString on the nullable message yields "null" when the exception has none.
            var message = e.message.toString()
            if (message.contains("Unable to resolve host")) {
                message = "\u8bf7\u8fde\u63a5\u7f51\u7edc"
            }
            if (e is HttpException) {
                // Prefer the server's message from the error body when present
                try {
                    val jsonObject = JSONObject(e.response()?.errorBody()?.string())
                    // "msg" is checked before "message"; with neither key the earlier message
                    // stays.
                    if (jsonObject.has("msg")) {
                        message = jsonObject.optString("msg")
                    } else if (jsonObject.has("message")) {
                        message = jsonObject.optString("message")
                    }
                } catch (ex: Exception) {
                }
            }
            // Code -1 with null data marks a failure built here from the exception.
            BaseResp(-1, message, null)
        }
    }

}
