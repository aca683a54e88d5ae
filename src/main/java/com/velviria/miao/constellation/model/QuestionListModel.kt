/*
 * Holds a question, its media fields and a nested Teacher; is_read and playState are mutable,
 * playState starting at 0.
 */
package com.velviria.miao.constellation.model

import java.io.Serializable

data class QuestionListModel(val id: String, val sc_id: Int, val ask: String, val ask_time: String, val status: Int, val media_id: String, val media_time: Int, var is_read: Int, val teacher: Teacher,var playState: Int = 0):Serializable {
    data class Teacher(val nickname: String, val avatar: String):Serializable {
    }
}
