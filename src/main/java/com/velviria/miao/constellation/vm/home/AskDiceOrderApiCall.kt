/*
 * Places a dice question order through ApiService and never lets an error escape: the service
 * result comes back as is, and any Throwable becomes a BaseResp with code -1 whose message is
 * picked from the failure.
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

suspend fun askDiceOrderApiCall(ask: String, tarotIds: String) = try {
    // The sandbox address is chosen when the "base" MMKV store has is_test_url set to true; if the
    // flag is unset, the default is true only for the constellation_test channel.
    ServiceLocator.get(ApiService::class.java).askDiceOrder(
        "248",
        "yqw_bzsd_00096",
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
        tarotIds
    )
} catch (e: Throwable) {
    var message = e.message.toString()
    if (message.contains("Unable to resolve host")) {
        message = "请连接网络"
    }
    if (e is HttpException) {
        try {
            val jsonObject = JSONObject(e.response()?.errorBody()?.string()!!)
            // A body such as {"msg":"a","message":"b"} yields "a"; "message" is read only when
            // "msg" is absent.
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
