/*
 * Wraps one Int field, sc, in a Serializable data class.
 */
package com.velviria.miao.constellation.model

import java.io.Serializable

data class UnReadMsgModel (
    val sc: Int
) : Serializable
