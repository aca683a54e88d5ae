/*
 * Click handler for a question list row that reports the row and its model to the owner.
 */
package com.velviria.miao.constellation.ui.me.question

import android.view.View
import com.velviria.miao.constellation.base.view.rv.RViewHolder
import com.velviria.miao.constellation.model.QuestionListModel

class ItemClick(
    private val owner: QuestionListItem, private val holder: RViewHolder, private val item: QuestionListModel
) : (View) -> Unit {
    override fun invoke(view: View) {
        // The position is read when the click happens, so it reflects any moves since the row was
        // bound.
        owner.onItemClick.invoke(holder.layoutPosition, item)
    }

}
