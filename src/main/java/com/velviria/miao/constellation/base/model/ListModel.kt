/*
 * Serializable data class that wraps a single list of items.
 */
package com.velviria.miao.constellation.base.model

import java.io.Serializable

data class ListModel<T>(var list: List<T>) : Serializable
