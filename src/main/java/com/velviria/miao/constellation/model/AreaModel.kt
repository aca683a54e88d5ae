/*
 * Immutable, Java-serializable value pairing an area code with its name.
 */
package com.velviria.miao.constellation.model

import java.io.Serializable

data class AreaModel(
    val code: String,
    val name: String,
) : Serializable
