/*
 * Serializable tag group: a name plus sub-tags, each with a mutable selection flag.
 */
package com.velviria.miao.constellation.model

import java.io.Serializable

data class UserTagModel(val tag_name: String, val tag_sub: List<SubModel>) : Serializable {
    data class SubModel(val name: String, val id: String, var isSelected: Boolean, val parent_name: String) : Serializable
}
