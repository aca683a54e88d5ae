package com.velviria.miao.constellation.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The SerializedName annotations map snake_case keys onto these camelCase properties, so the keys
 * must stay as written.
 */
data class HePanRecordModel(
    val id: String,
    @SerializedName("alloy_plate_score") val alloyPlateScore: String,
    @SerializedName("inviter_info") val inviterInfo: Info,
    @SerializedName("invitee_info") val inviteeInfo: Info
) : Serializable {
    data class Info(val nickname: String, val avatar: String) : Serializable {
    }
}
