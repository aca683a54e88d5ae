/*
 * Immutable, serializable answer held as paired answerZh and answerEn strings.
 */
package com.velviria.miao.constellation.model

import java.io.Serializable

data class BookAnswerModel(
    val answerZh: String,
    val answerEn: String,
) : Serializable
