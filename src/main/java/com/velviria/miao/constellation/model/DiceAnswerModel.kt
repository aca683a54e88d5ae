package com.velviria.miao.constellation.model

import java.io.Serializable

/**
 * Implements Serializable so a whole answer can be passed as one value; each nested ContentModel
 * must stay Serializable too, or serializing the answer fails at runtime.
 */
data class DiceAnswerModel(
        val star: ContentModel,
        val constellation: ContentModel,
        val gong: ContentModel) : Serializable {

    /** @param title 名称
     * @param desc 描述
     * @param big_image 大图
     * @param small_image 小图
     * @param name 唯一表示
     * @param content 描述列表
     */
    data class ContentModel(
            val title: String,
            val desc: String,
            val big_image: String,
            val small_image: String,
            val name: String,
            val content: List<String>) : Serializable
}
