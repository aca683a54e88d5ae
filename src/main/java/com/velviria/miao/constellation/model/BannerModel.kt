package com.velviria.miao.constellation.model

import com.google.gson.JsonObject
import java.io.Serializable

/**
 * actioncontent stays a raw JsonObject; this class fixes no shape for it.
 */
data class BannerModel(
    val cover: String,
    val action: Int,
    val actioncontent: JsonObject,
) : Serializable
