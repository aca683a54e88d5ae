package com.velviria.miao.constellation.ui.home.fate.item

import android.view.View
import com.velviria.miao.constellation.model.HePanRecordModel

/**
 * Click handler for a record's content row; it passes the bound record itself to the callback that
 * opens the record, and sends no position.
 */
class FateItemOnBindViewHolder2(private val outer: FateRecordItem, private val item: HePanRecordModel) : (View) -> Unit {
    override fun invoke(view: View) {
        outer.onRecordClick(item)
    }

}
