/*
 * Pairs an id and name with a mutable selection flag, isSelect.
 */
package com.velviria.miao.constellation.model

import java.io.Serializable

data class LabelModel(val id: String, val name: String, var isSelect: Boolean) : Serializable
