/*
 * Posts an already built multipart part to MeApiService's upload endpoint. Unlike the calls around
 * it, this does not catch errors, so they reach the caller.
 */
package com.velviria.miao.constellation.vm.me

import com.velviria.miao.constellation.base.model.BaseResp
import com.velviria.miao.constellation.model.UploadModel
import network.ServiceLocator
import okhttp3.MultipartBody
import api.MeApiService

suspend fun uploadData(body: MultipartBody.Part): BaseResp<UploadModel> {
    return ServiceLocator.get(MeApiService::class.java).upload(body)
}
