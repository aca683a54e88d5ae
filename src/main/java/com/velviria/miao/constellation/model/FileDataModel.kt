package com.velviria.miao.constellation.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 用户档案
 */
data class FileDataModel(
        val id: String, // id
        val avatar: String, // 头像
        @SerializedName("user_name") val nickname: String, // 昵称
        @SerializedName("gender") val sex: Int = 0, //性别(1:男，2：女）
        val birthday: String, //出生时间
        @SerializedName("bir_timestamp") val birTimestamp: Long, // 出生时间时间戳
        val province: String, //出生省
        val city: String, //出生市
        val county: String, //出生区县
        @SerializedName("label_id") val labelId: String,
        @SerializedName("label_name") val label: String,
        @SerializedName("is_calendar") val isCalendar: Int = 0, // 是否为阳历出生（0: 否，1:是）
        @SerializedName("is_default") var isDefault: Int = 0,
        val constellation: ConstellationInfoModel
) : Serializable
