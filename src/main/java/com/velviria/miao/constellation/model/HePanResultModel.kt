/*
 * Carries a single id; its snake_case name is the serialized field name.
 */
package com.velviria.miao.constellation.model

import java.io.Serializable

data class HePanResultModel(val alloy_plate_id: String) : Serializable
