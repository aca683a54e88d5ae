package com.velviria.miao.constellation.model

import java.io.Serializable

/**
 * actioncontent stays a raw JSON object, held as a map so that the banner serializes; this
 * class fixes no shape for it.
 */
data class BannerModel(
    val cover: String,
    val action: Int,
    val actioncontent: Map<String, Any>,
) : Serializable
