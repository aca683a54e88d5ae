/*
 * Wraps one title string so it can be passed as Serializable.
 */
package com.velviria.miao.constellation.model

import java.io.Serializable

data class QuestionModel(val title: String) : Serializable
