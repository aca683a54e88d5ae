package com.velviria.miao.constellation.model

import java.io.Serializable

/**
 * Nested InfoModel must remain Serializable too, or writing the three lists fails at runtime.
 */
data class DiceInfoModel(
        val star: List<InfoModel>,
        val palace: List<InfoModel>,
        val planet: List<InfoModel>) : Serializable {

    /**
     * @param id 唯一表示
     * @param name 名称
     * @param image 图片
     */
    data class InfoModel(
            val id: Int,
            val name: String,
            val image: String
    ) : Serializable
}
