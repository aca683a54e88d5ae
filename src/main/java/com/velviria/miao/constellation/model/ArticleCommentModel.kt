/*
 * Immutable comment value; its nested User is Serializable too, because serializing a comment also
 * serializes its user.
 */
package com.velviria.miao.constellation.model

import java.io.Serializable

data class ArticleCommentModel(
    val content: String,
    val user: User,
    val created_at: Long
) : Serializable {
    data class User(
        val nickname: String,
        val avatar: String
    ) : Serializable
}
