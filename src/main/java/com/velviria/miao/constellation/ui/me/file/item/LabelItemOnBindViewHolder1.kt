/*
 * Tag click handler giving single selection: it deselects every LabelModel in the adapter, selects
 * the tapped one, redraws, and then reports its id.
 */
package com.velviria.miao.constellation.ui.me.file.item

import android.view.View
import com.velviria.miao.constellation.base.view.rv.RViewHolder
import com.velviria.miao.constellation.model.LabelModel

internal class LabelItemOnBindViewHolder1(
	private val labelItem: LabelItem,
	private val holder: RViewHolder,
	private val item: LabelModel
) : Function1<View, Unit> {

	override fun invoke(it: View) {
		labelItem.adapterItems.forEach { m -> (m as LabelModel).isSelect = false }
		(labelItem.adapterItems[holder.layoutPosition] as LabelModel).isSelect = true
		labelItem.adapter.notifyDataSetChanged()
		// The id comes from the captured item, not from the position lookup used above.
		labelItem.onSelect(item.id)
	}
}
