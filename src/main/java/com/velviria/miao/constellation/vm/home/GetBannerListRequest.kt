/*
 * Requests the banner list with a fixed argument of 53 and returns it as
 * BaseResp<List<BannerModel>>. Errors follow the shared pattern: a host-resolution failure becomes
 * a network prompt, then HTTP errors prefer the server's msg or message field.
 */
package com.velviria.miao.constellation.vm.home

import com.velviria.miao.constellation.base.model.BaseResp
import com.velviria.miao.constellation.model.BannerModel
import network.ServiceLocator
import org.json.JSONObject
import api.ApiService

suspend fun getBannerListRequest(): BaseResp<List<BannerModel>> =
    try {
        val apiService = ServiceLocator.get(ApiService::class.java)
        apiService.getBannerList(53)
    } catch (e: Throwable) {
        var error = e.message.toString()
        if (error.contains("Unable to resolve host")) {
            error = "请连接网络"
        }
        if (e is retrofit2.HttpException) {
            try {
                val errorBody = e.response()?.errorBody()?.string()
                val json = JSONObject(errorBody)
                if (json.has("msg")) {
                    error = json.optString("msg")
                } else if (json.has("message")) {
                    error = json.optString("message")
                }
            } catch (_: Exception) {
            }
        }
        // Data is null on failure, so callers must check the code before reading the list.
        BaseResp(-1, error, null)
    }
