/*
 * Wraps a file path in a multipart part, uploads it through uploadData on the IO dispatcher, then
 * passes the result to the callback.
 */
package com.velviria.miao.constellation.vm.me

import com.velviria.miao.constellation.base.model.BaseResp
import com.velviria.miao.constellation.model.UploadModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

suspend fun uploadFile(filePath: String?, callBack: (BaseResp<UploadModel>) -> Unit) {
    val file = File(filePath)
    val requestFile =
        file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
    // The part is named Filedata, and its filename is the whole path given.
    val body = MultipartBody.Part.createFormData("Filedata", filePath, requestFile)
    val result = withContext(Dispatchers.IO) {
        uploadData(body)
    }
    // If the upload throws, the callback is never reached.
    callBack(result)
}
