/*
 * Serializable result holding an optional sun_set title and description.
 */
package com.velviria.miao.constellation.model

import java.io.Serializable

data class XingPanModel(val sun_set: SunSet?) : Serializable {
    data class SunSet(val constellation_title: String, val constellation_desc: String) : Serializable
}
