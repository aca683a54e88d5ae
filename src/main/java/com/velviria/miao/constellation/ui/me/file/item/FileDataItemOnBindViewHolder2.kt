/*
 * Marks the clicked row's FileDataModel as the single default by zeroing isDefault on every
 * adapter item.
 */
package com.velviria.miao.constellation.ui.me.file.item

import android.view.View
import com.velviria.miao.constellation.base.view.rv.RViewHolder
import com.velviria.miao.constellation.model.FileDataModel

internal class FileDataItemOnBindViewHolder2(private val fileItem: FileDataItem, private val holder: RViewHolder) : Function1<View, Unit> {

	override fun invoke(it: View) {
		// The row index is read from layoutPosition at click time, so it follows moves made after
		// binding.
		fileItem.adapter.items.forEach { m -> (m as FileDataModel).isDefault = 0 }
		(fileItem.adapter.items[holder.layoutPosition] as FileDataModel).isDefault = 1
		fileItem.adapter.notifyDataSetChanged()
	}
}
