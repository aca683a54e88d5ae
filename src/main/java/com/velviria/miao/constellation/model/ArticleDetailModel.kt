/*
 * Article detail whose counts and like, cai and collect flags are vars that can be changed in
 * place; SerializedName maps those snake_case JSON keys for Gson, while other fields use their own
 * names.
 */
package com.velviria.miao.constellation.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ArticleDetailModel(
    val id: String,
    val title: String,
    val description: String,
    val content: String,
    @SerializedName("share_url")
    val shareUrl: String,
    @SerializedName("like_total")
    var likeTotal: Int,
    @SerializedName("cai_total")
    var caiTotal: Int,
    @SerializedName("is_like")
    var isLike: Boolean,
    @SerializedName("is_cai")
    var isCai: Boolean,
    @SerializedName("is_collect")
    var isCollect: Boolean,
) : Serializable
