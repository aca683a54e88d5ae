/*
 * Loads one page of HePanRecord entries, passing the page number with the fixed "self" argument.
 * Any error is caught and returned as a BaseResp with code -1 and null data instead of being
 * rethrown, so the caller receives a value in both cases.
 */
package com.velviria.miao.constellation.vm.home

import com.velviria.miao.constellation.base.model.BaseResp
import com.velviria.miao.constellation.base.model.ListModel
import com.velviria.miao.constellation.model.HePanRecordModel
import network.ServiceLocator
import org.json.JSONObject
import retrofit2.HttpException
import api.ApiService

suspend fun hePanRecordApiCall(page: Int): BaseResp<ListModel<HePanRecordModel>> {
    return try {
        ServiceLocator.get(ApiService::class.java).getHePanRecord(page, "self")
    } catch (e: Throwable) {
        var errorMessage = e.message.toString()
        if (errorMessage.contains("Unable to resolve host")) {
            errorMessage = "请连接网络"
        }

        if (e is HttpException) {
            try {
                // The error body is read only once here. A body that is missing or is not a JSON
                // object makes parsing throw, and the empty catch then keeps the message chosen
                // above.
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

        BaseResp<ListModel<HePanRecordModel>>(-1, errorMessage, null)
    }
}
