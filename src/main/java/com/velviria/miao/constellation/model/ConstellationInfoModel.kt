/*
 * Serializable constellation entry where only isSelect is mutable, so selection changes without a
 * copy.
 */
package com.velviria.miao.constellation.model

import java.io.Serializable

data class ConstellationInfoModel(
    val constellation: Int,
    val image: String,
    val name: String,
    val start_day: String,
    val end_day: String,
    var isSelect: Boolean
) : Serializable
