/*
 * Describes a user profile with nested star-sign and tag types. Most fields keep their snake_case
 * key as the field name; only isBasicInformation is renamed through @SerializedName.
 */
package com.velviria.miao.constellation.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The profile fields declared var can be changed in place, and every constructor parameter has a
 * default; constellation and tag_list default to null.
 */
data class UserInfoModel(
    //用户昵称
    var nickname: String = "",
    //用户唯一标识
    val id: String = "",
    //用户头像
    var avatar: String = "",
    //用户生日
    var birthday:String = "",
    //生日类型
    var is_calendar: Int = 0,
    //用户地址
    var location: String = "",
    //性别
    var sex: Int = 1,
    //星座信息
    val constellation: Constellation? = null,
    //标签列表
    val tag_list: List<Tag>? = null,
    @SerializedName("is_basic_information")
    val isBasicInformation : Boolean = false
) : Serializable {

    data class Constellation(
        //星座头像
        val image: String,
        //星座名称
        val name: String,
        //星座范围开始时间
        val start_day: String,
        //星座范围结束时间
        val end_day: String,
        //星座值
        val constellation: Int
    ) : Serializable

    /**
     * Each tag keeps its parent's id and name next to its own.
     */
    data class Tag(
        //父类id
        val parent_id: String,
        //父类名
        val parent_name: String,
        //具体tag的名称
        val name: String,
        //tag的id
        val id: String
    ) : Serializable
}
