package com.velviria.miao.constellation.ui.home.fate.item

import android.view.View
import com.velviria.miao.constellation.model.HePanRecordModel

/**
 * Click handler for a record's delete action; it passes the bound record itself to the callback
 * and sends no position.
 */
class FateItemOnBindViewHolder2(private val outer: FateRecordItem, private val item: HePanRecordModel) : (View) -> Unit {
    override fun invoke(it: View) {
        outer.onDeleteClick(item)
    }

}
