/*
 * Sends the fields of a new record to MeApiService.addFile, obtained from ServiceLocator, and
 * returns the server's BaseResp. Any thrown failure is caught and turned into a BaseResp with code
 * -1, a readable message and null data, so callers get a response object instead of an exception.
 */
package com.velviria.miao.constellation.vm.me

import api.MeApiService
import com.velviria.miao.constellation.base.model.BaseResp
import network.ServiceLocator
import org.json.JSONObject
import retrofit2.HttpException

internal suspend fun addFileApiCall(userName: String?,gender: Int,birthday: String,hours:String?,birTimestamp:String,isCalendar:Int,province:String,city:String,county:String,labelId:String,avatar:String): BaseResp<Any?> {
    return runCatching {
        ServiceLocator.get(MeApiService::class.java).addFile(userName,gender,birthday,hours,birTimestamp,isCalendar,province,city,county,labelId,avatar)
    }.getOrElse {
        var errorInfo = it.message.toString()
        // A host-resolution failure is shown to the user as a request to connect to the network
        // instead of the raw exception text.
        if (errorInfo.contains("Unable to resolve host")) {
            errorInfo = "请连接网络"
        }
        if (it is HttpException) {
            // Prefer the message the server put into the error body
            try {
                val errorJson = it.response()?.errorBody()?.string()
                val json = JSONObject(errorJson!!)
                if (json.has("msg")) {
                    errorInfo = json.optString("msg")
                } else if (json.has("message")) {
                    errorInfo = json.optString("message")
                }
            } catch (e: Exception) {
            }
        }
        BaseResp(-1,errorInfo,null)
    }
}
