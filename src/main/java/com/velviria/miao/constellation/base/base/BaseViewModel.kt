/*
 * Gives view models a wrapper that runs a network call in a child coroutine scope and turns any
 * thrown error into a failed BaseResp instead of letting it propagate. The message comes from the
 * exception, is swapped for a fixed prompt to connect to the network on a host lookup failure, and
 * for HTTP errors is replaced by a "msg" or "message" field in the JSON error body when one is
 * present.
 */
package com.velviria.miao.constellation.base.base

import androidx.lifecycle.ViewModel
import com.velviria.miao.constellation.base.model.BaseResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import org.json.JSONObject
import retrofit2.HttpException

open class BaseViewModel : ViewModel() {

    suspend inline fun <T> apiCall(crossinline call: suspend CoroutineScope.() -> BaseResp<T?>): BaseResp<T?> {
        return coroutineScope {
            try {
                call()
            } catch (e: Throwable) {
                var msg = e.message.toString()
                if (msg.contains("Unable to resolve host")) {
                    msg = "请连接网络"
                }
                if (e is HttpException) {
                    // Prefer the message carried in the server's error body
                    try {
                        val body = e.response()?.errorBody()?.string()
                        val jsonObject = JSONObject(body)
                        msg = when {
                            jsonObject.has("msg") -> jsonObject.optString("msg")
                            jsonObject.has("message") -> jsonObject.optString("message")
                            else -> msg
                        }
                    } catch (e: Exception) {
                    }
                }
                // Failures are always code -1 with null data, so callers check the code rather
                // than catching.
                BaseResp<T?>(-1, msg, null)
            }
        }
    }
}
