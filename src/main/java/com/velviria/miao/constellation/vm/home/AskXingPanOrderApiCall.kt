/*
 * Places a star chart question order for a given messId and, like the dice order call, returns
 * either the ApiService result or a BaseResp with code -1 built from whatever was thrown.
 */
package com.velviria.miao.constellation.vm.home

import network.ServiceLocator
import com.velviria.miao.constellation.base.model.BaseResp
import com.velviria.miao.constellation.model.PayModel
import com.tencent.mmkv.MMKV
import org.json.JSONObject
import app.util.AppToolsKt
import retrofit2.HttpException
import api.ApiService
import app.util.AppGlobals

suspend fun askXingPanOrderApiCall(ask: String, messId: String) = try {
    // The bind-phone address follows the is_test_url flag in the "base" MMKV store; if that store
    // is null, the !! throws and the catch below returns a -1 response instead.
    ServiceLocator.get(ApiService::class.java).askXingPanOrder(
        "247",
        "yqw_bzsd_00097",
        "2",
        "android",
        if ((MMKV.mmkvWithID("base")
                ?.decodeBool(
                    "is_test_url",
                    AppToolsKt.readChannelName(AppGlobals.application) == "constellation_test"
                )!!
            )
        ) "https://sandbox-m.app.example/dist/zxtz/bindPhone" else "https://m.app.example/dist/zxtz/bindPhone",
        ask,
        messId
    )
} catch (e: Throwable) {
    // A null exception message becomes the text "null" here.
    var message = e.message.toString()
    if (message.contains("Unable to resolve host")) {
        message = "请连接网络"
    }
    if (e is HttpException) {
        try {
            val jsonObject = JSONObject(e.response()?.errorBody()?.string()!!)
            if (jsonObject.has("msg")) {
                message = jsonObject.optString("msg")
            } else if (jsonObject.has("message")) {
                message = jsonObject.optString("message")
            }
        } catch (e: Exception) {
            // error body is missing or not JSON: keep the exception message
        }
    }
    BaseResp<PayModel>(-1, message, null)
}
