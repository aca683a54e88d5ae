/*
 * Keeps the login session in the local "base" store and wraps each login-related server request in
 * a coroutine. The read and save methods work directly on the stored "token", "userinfo" and
 * "user_id" keys, with user info kept as Gson JSON. Each request method launches in
 * viewModelScope, runs its ApiService call through apiCall, and passes the resulting BaseResp to
 * the caller's callback. The request methods never write to the store, so saving a result is left
 * to the caller.
 */
package com.velviria.miao.constellation.vm.login

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import api.ApiService
import com.google.gson.Gson
import com.velviria.miao.constellation.base.base.BaseViewModel
import com.velviria.miao.constellation.base.model.BaseResp
import com.velviria.miao.constellation.model.LoginModel
import com.velviria.miao.constellation.model.UserInfoModel
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.launch
import network.ServiceLocator

class LoginVM : BaseViewModel() {
    
    /**
     * 获取用户信息
     */
    fun getUserInfo(): UserInfoModel? {
        val kv = MMKV.mmkvWithID("base")
        // The "" default makes a missing key read as empty, so the method returns null instead of
        // parsing; the !! throws only if the store lookup itself returned null.
        val userJson = kv?.decodeString("userinfo", "")!!
        return if (!TextUtils.isEmpty(userJson)) {
            Gson().fromJson(userJson, UserInfoModel::class.java)
        } else null
    }

    /**
     * 是否有token
     */
    fun hasToken(): Boolean {
        val kv = MMKV.mmkvWithID("base")
        val token = kv?.decodeString("token", "")!!
        // Only the presence of a non-empty token is checked, not whether the server still accepts
        // it.
        return !TextUtils.isEmpty(token)
    }

    /**
     * 保存用户信息
     */
    fun saveUserInfo(data: UserInfoModel) {
        val userId = data.id
        val idKv = MMKV.mmkvWithID("base")
        // Both "user_id" and "userinfo" go to the same "base" store, written in this order.
        idKv?.encode("user_id", userId)
        val userJson = Gson().toJson(data)
        val kv = MMKV.mmkvWithID("base")
        kv?.encode("userinfo", userJson)
    }

    /**
     * 获取用户信息
     */
    fun fetchUserInfo(callBack: (BaseResp<UserInfoModel?>) -> Unit) {
        // The callback runs on the scope's main dispatcher after apiCall finishes; if the
        // ViewModel is cleared first, the coroutine is cancelled and the callback never runs.
        viewModelScope.launch {
            val resp = apiCall {
                val apiService = ServiceLocator.get(ApiService::class.java)
                apiService.getUserInfo()
            }
            callBack(resp)
        }
    }

    /**
     * Token登入
     */
    fun loginWithToken(token: String, callBack: (BaseResp<LoginModel?>) -> Unit) {
        viewModelScope.launch {
            val resp = apiCall {
                val apiService = ServiceLocator.get(ApiService::class.java)
                // A fixed app key string is sent alongside the caller's token.
                apiService.loginWithToken("YOUR_APP_KEY", token)
            }
            callBack(resp)
        }
    }

    /**
     * 验证码登入
     */
    fun loginByCode(phone: String, area: String, code: String, callBack: (BaseResp<LoginModel?>) -> Unit) {
        viewModelScope.launch {
            val resp = apiCall {
                val apiService = ServiceLocator.get(ApiService::class.java)
                apiService.loginByCode(phone, area, code)
            }
            callBack(resp)
        }
    }

    fun saveLabel(ids: String, callBack: (BaseResp<*>) -> Unit) {
        viewModelScope.launch {
            val resp = apiCall {
                val apiService = ServiceLocator.get(ApiService::class.java)
                apiService.saveLabel(ids)
            }
            callBack(resp)
        }
    }

    fun sendCode(phone: String, area: String, callBack: (BaseResp<Any?>) -> Unit) {
        viewModelScope.launch {
            val resp = apiCall {
                val apiService = ServiceLocator.get(ApiService::class.java)
                apiService.sendCode(phone, area)
            }
            callBack(resp)
        }
    }

    fun setUserInfo(model: UserInfoModel, callBack: (BaseResp<*>) -> Unit) {
        viewModelScope.launch {
            val resp = apiCall {
                val apiService = ServiceLocator.get(ApiService::class.java)
                // Only these six fields are sent; the model's id is not.
                apiService.updateUserInfo(
                    model.sex,
                    model.is_calendar,
                    model.birthday,
                    model.nickname,
                    model.avatar,
                    model.location
                )
            }
            // The stored "userinfo" is not updated here, so the caller must call saveUserInfo to
            // keep the local copy in step.
            callBack(resp)
        }
    }
}
