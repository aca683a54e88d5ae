/*
 * Fetches a composition detail for one id through the ServiceLocator's ApiService, turning any
 * Throwable into a BaseResp with code -1, null data and a readable message.
 */
package com.velviria.miao.constellation.vm.home

import com.velviria.miao.constellation.base.model.BaseResp
import com.velviria.miao.constellation.model.CompositionDetailModel
import network.ServiceLocator
import org.json.JSONObject
import retrofit2.HttpException
import api.ApiService

class HomeVMGetHePanDetailApiCall(private val id: String) {

    suspend fun apiCallResponse(): BaseResp<CompositionDetailModel> {
        return try {
            ServiceLocator.get(ApiService::class.java).getHePanDetail(id)
        } catch (e: Throwable) {
            // A null exception message becomes the text "null" here.
            var message = e.message.toString()
            // Host-resolution failures are replaced with a fixed message string.
            if (message.contains("Unable to resolve host")) {
                message = "\u8bf7\u8fde\u63a5\u7f51\u7edc"
            }
            if (e is HttpException) {
                // Prefer the server's message from the error body when present
                try {
                    // A null or non-JSON error body makes the constructor throw, and the empty
                    // catch then keeps the earlier message.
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
