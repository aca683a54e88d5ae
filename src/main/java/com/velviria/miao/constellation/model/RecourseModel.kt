/*
 * Wraps a list of BannerModel entries under the single key list.
 */
package com.velviria.miao.constellation.model

import java.io.Serializable

data class RecourseModel(
    val list: List<BannerModel>
): Serializable
