/*
 * Holds a share link, title and description, each defaulting to empty.
 */
package com.velviria.miao.constellation.model

import java.io.Serializable

data class ShareModel(
    //分享链接
    val h5 : String = "",
    //标题
    val title: String = "",
    //描述
    val desc: String = ""
): Serializable
