/*
 * Holds one recommended content item. @SerializedName maps the snake_case JSON keys to camelCase
 * fields, and cover and videos are lists of strings.
 */
package com.velviria.miao.constellation.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RecommendModel(
    @SerializedName("content_id")
    val contentId: String,
    val title: String,
    @SerializedName("from_uid")
    val fromUid: String,
    val description: String,
    val cover: List<String>,
    val videos: List<String>,
    @SerializedName("view_total")
    val viewTotal: Int,
    @SerializedName("like_total")
    val likeTotal: Int
) : Serializable
