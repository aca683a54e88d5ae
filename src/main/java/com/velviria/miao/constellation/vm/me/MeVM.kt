/*
 * Runs the profile screen's network requests: each public method starts a coroutine in
 * viewModelScope, runs one request function on Dispatchers.IO, then passes the returned BaseResp
 * to the caller's callback. viewModelScope resumes on the main dispatcher, so callbacks run on the
 * main thread after the IO block finishes. The methods share no state and need no call order, so
 * overlapping calls run independently and their callbacks can arrive in any order. When the
 * ViewModel is cleared, the scope is cancelled and pending callbacks are never invoked.
 */
package com.velviria.miao.constellation.vm.me

import androidx.lifecycle.viewModelScope

import com.velviria.miao.constellation.base.base.BaseViewModel
import com.velviria.miao.constellation.base.model.BaseResp
import com.velviria.miao.constellation.base.model.ListModel
import com.velviria.miao.constellation.model.FileDataModel
import com.velviria.miao.constellation.model.LabelModel
import com.velviria.miao.constellation.model.QuestionListModel
import com.velviria.miao.constellation.model.RecommendModel
import com.velviria.miao.constellation.model.UnReadMsgModel
import com.velviria.miao.constellation.model.UploadModel
import com.velviria.miao.constellation.model.UserTagModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 描述　:我的
 */
class MeVM :BaseViewModel(){

    /**
     * The result is star-projected, so callers can read only the generic BaseResp fields and not a
     * typed payload.
     */
    fun setFile(id: String, callBack: ((BaseResp<*>) -> Unit)) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO){  setFileApiCall(id) }
            // This line runs only if setFileApiCall returns normally; if it throws, the exception
            // leaves the coroutine and the callback is skipped.
            callBack.invoke(result)
        }
    }

    /**
     * Follows the same pattern as setFile: the id is forwarded as is, and the callback receives an
     * untyped BaseResp.
     */
    fun delQuestion(id: String, callBack: ((BaseResp<*>) -> Unit)) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { delQuestionApiCall(id) }
            callBack.invoke(result)
        }
    }

    /**
     * The page value is passed through unchecked, so the request function alone decides how zero
     * or negative pages behave.
     */
    fun getCollectList(page: Int, callBack: ((BaseResp<ListModel<RecommendModel>>) -> Unit)) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { getCollectListApiCall(page) }
            callBack.invoke(result)
        }
    }

    /**
     * Takes no arguments, so repeated calls simply issue the same request again, each with its own
     * callback.
     */
    fun getUnRead(callBack: ((BaseResp<UnReadMsgModel>) -> Unit)) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { getUnReadRequest() }
            callBack.invoke(result)
        }
    }

    /**
     * The callback receives the tag list wrapped in BaseResp, and the result is not cached between
     * calls.
     */
    fun getUserTagList(callBack: ((BaseResp<List<UserTagModel>>) -> Unit)) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { userTagListApiCall() }
            callBack.invoke(result)
        }
    }

    fun upload(filePath: String?, callBack: ((BaseResp<UploadModel>) -> Unit)) {
        viewModelScope.launch {
            // Unlike the other methods, this does not switch to Dispatchers.IO here and passes the
            // callback into uploadFile, so which thread runs the upload and the callback depends on
            // uploadFile.
            uploadFile(filePath, callBack)
        }
    }

    /**
     * Like getUserTagList, every call starts a new request, and nothing is stored on the
     * ViewModel.
     */
    fun getLabel(callBack: ((BaseResp<List<LabelModel>>) -> Unit)) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { getLabelRequest() }
            callBack.invoke(result)
        }
    }

    /**
     * The page number is forwarded unchanged to getMyQuestionListRequest.
     */
    fun getMyQuestionList(page: Int, callBack: ((BaseResp<ListModel<QuestionListModel>>) -> Unit)) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { getMyQuestionListRequest(page) }
            callBack.invoke(result)
        }
    }

    fun addFile(
        user_name: String?,
        gender: Int,
        birthday: String,
        hours: String?,
        bir_timestamp: String,
        is_calendar: Int,
        province: String,
        city: String,
        county: String,
        label_id: String,
        avatar: String,
        callBack: ((BaseResp<*>) -> Unit)
    ) {
        viewModelScope.launch {
            // The eleven fields go to addFileApiCall in the same order as the parameters, so
            // reordering either list silently mismatches same-typed String arguments.
            val result =
                withContext(Dispatchers.IO) { addFileApiCall(user_name, gender, birthday, hours, bir_timestamp, is_calendar, province, city, county, label_id, avatar) }
            callBack.invoke(result)
        }
    }

    /**
     * The result is paged like getCollectList, so callers track the page number and merge results
     * themselves.
     */
    fun getFileList(page: Int, callBack: ((BaseResp<ListModel<FileDataModel>>) -> Unit)) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { getFileListRequest(page) }
            callBack.invoke(result)
        }
    }

    /**
     * The detail result is star-projected, so the caller must cast the payload to use it.
     */
    fun getQuestionDetail(id: String, callBack: ((BaseResp<*>) -> Unit)) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { getQuestionDetailRequest(id) }
            callBack.invoke(result)
        }
    }

    /**
     * A failed delete still reaches the callback as whatever BaseResp delFileApiCall returns,
     * unless that call throws.
     */
    fun delFile(id: String, callBack: ((BaseResp<*>) -> Unit)) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { delFileApiCall(id) }
            callBack.invoke(result)
        }
    }

    /**
     * Takes the same eleven fields as addFile plus a trailing id naming the record to edit, and
     * passes them on in that order.
     */
    fun editFile(
        user_name:String?,
        gender:Int,
        birthday:String,
        hours:String?,
        bir_timestamp:String,
        is_calendar:Int,
        province:String,
        city:String,
        county:String,
        label_id:String,
        avatar:String,
        id:String,
        callBack:((BaseResp<*>) -> Unit)
    ){
        viewModelScope.launch {
            val result=withContext(Dispatchers.IO){
                editFileApiCall(
                    user_name,
                    gender,
                    birthday,
                    hours,
                    bir_timestamp,
                    is_calendar,
                    province,
                    city,
                    county,
                    label_id,
                    avatar,
                    id
                )
            }
            callBack.invoke(result)
        }
    }



}
