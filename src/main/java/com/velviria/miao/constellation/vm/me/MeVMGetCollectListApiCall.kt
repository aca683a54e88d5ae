/*
 * Loads one page of collected RecommendModel items through MeApiService.getCollectList and returns
 * the server's paged BaseResp. On any thrown failure it returns a BaseResp with -1, an error
 * message and null data instead.
 */
package com.velviria.miao.constellation.vm.me

import api.MeApiService
import com.velviria.miao.constellation.base.model.BaseResp
import com.velviria.miao.constellation.base.model.ListModel
import com.velviria.miao.constellation.model.RecommendModel
import network.ServiceLocator
import org.json.JSONObject
import retrofit2.HttpException

internal suspend fun getCollectListApiCall(page:Int): BaseResp<ListModel<RecommendModel>> {
    return runCatching {
        // The page size is fixed at 20; only the page number comes from the caller.
        ServiceLocator.get(MeApiService::class.java).getCollectList(page, 20)
    }.getOrElse {
        var errorInfo = it.message.toString()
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
        // Callers must handle null data here, since the failure response carries no ListModel.
        BaseResp(-1,errorInfo,null)
    }
}
