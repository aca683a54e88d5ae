/*
 * Holds an Int image with a title and description, all Serializable.
 */
package com.velviria.miao.constellation.model

import java.io.Serializable

data class GridModel(
        val image: Int,
        val title: String,
        val desc: String) : Serializable
