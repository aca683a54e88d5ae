/*
 * Delete-button handler for a fate record row. It passes the holder's position and the record to
 * the item's delete callback, then collapses the row's swipe menu.
 */
package com.velviria.miao.constellation.ui.home.fate.item

import android.view.View
import com.mcxtzhang.swipemenulib.SwipeMenuLayout
import com.velviria.miao.constellation.R
import com.velviria.miao.constellation.base.view.rv.RViewHolder
import com.velviria.miao.constellation.model.HePanRecordModel

//箭头函数
class FateItemOnBindViewHolder1(
    private val outer: FateRecordItem, private val holder: RViewHolder,
    private val item: HePanRecordModel,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // The position is read from the holder when the click happens, not fixed when the row was
        // bound.
        outer.onDeleteClick(holder.layoutPosition, item)
        (holder.findView(R.id.swipeMenuLayout) as SwipeMenuLayout).quickClose()
    }
}
