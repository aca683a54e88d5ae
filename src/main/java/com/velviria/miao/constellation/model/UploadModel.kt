/*
 * Holds one image_url string, named to match its serialized key directly.
 */
package com.velviria.miao.constellation.model

import java.io.Serializable

data class UploadModel(
    val image_url: String
):Serializable
