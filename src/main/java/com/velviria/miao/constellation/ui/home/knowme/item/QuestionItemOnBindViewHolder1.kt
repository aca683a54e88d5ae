/*
 * Click handler that passes the bound QuestionModel's title to QuestionItem.onItemClick whenever
 * the given view is tapped.
 */
package com.velviria.miao.constellation.ui.home.knowme.item

import android.view.View
import com.velviria.miao.constellation.model.QuestionModel

class QuestionItemOnBindViewHolder1(private val questionItem: QuestionItem, private val item: QuestionModel) :
    Function1<View, kotlin.Unit> {

    override fun invoke(view: View) {
        questionItem.onItemClick(item.title)
    }
}
