package com.velviria.miao.constellation.model

import com.google.gson.annotations.SerializedName as b
import java.io.Serializable

/**
 * The b annotations map snake_case keys onto these camelCase properties, so the keys must stay as
 * written.
 */
data class HePanRecordModel(
    val id: String,
    @b("alloy_plate_score") val alloyPlateScore: String,
    @b("inviter_info") val inviterInfo: Info,
    @b("invitee_info") val inviteeInfo: Info
) : Serializable {
    data class Info(val nickname: String, val avatar: String) : Serializable {
    }
}
