/*
 * Requests one page of recommendations from ApiService, with the page size fixed at 20, and maps
 * any Throwable to a BaseResp carrying code -1, a message and null data.
 */
package com.velviria.miao.constellation.vm.home

import com.velviria.miao.constellation.base.model.BaseResp
import com.velviria.miao.constellation.base.model.ListModel
import com.velviria.miao.constellation.model.RecommendModel
import network.ServiceLocator
import org.json.JSONObject
import retrofit2.HttpException
import api.ApiService

class HomeVMGetRecommendListApiCall(private val page: Int) {

    suspend fun apiCallResponse(): BaseResp<ListModel<RecommendModel>> {
        return try {
            // Page 3, for example, becomes getRecommendList(3, 20); the page number is passed
            // through unchanged.
            ServiceLocator.get(ApiService::class.java).getRecommendList(page, 20)
        } catch (e: Throwable) {
            var message = e.message.toString()
            // Matches DNS lookup failures by the text of the message.
            if (message.contains("Unable to resolve host")) {
                message = "\u8bf7\u8fde\u63a5\u7f51\u7edc"
            }
            if (e is HttpException) {
                // Prefer the server's message from the error body when present
                try {
                    // string() reads the error body stream; a null or unparsable body throws and
                    // is swallowed below.
                    val jsonObject = JSONObject(e.response()?.errorBody()?.string())
                    if (jsonObject.has("msg")) {
                        message = jsonObject.optString("msg")
                    } else if (jsonObject.has("message")) {
                        message = jsonObject.optString("message")
                    }
                } catch (ex: Exception) {
                }
            }
            BaseResp(-1, message, null)
        }
    }

}
