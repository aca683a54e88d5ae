/*
 * Click handler that makes the tapped row the default: every FileDataModel's isDefault is reset to
 * 0 first.
 */
package com.velviria.miao.constellation.ui.me.file.item

import android.view.View
import com.velviria.miao.constellation.base.view.rv.RViewHolder
import com.velviria.miao.constellation.model.FileDataModel

internal class FileDataItemOnBindViewHolder1(private val fileItem: FileDataItem, private val holder: RViewHolder) : Function1<View, Unit> {

	override fun invoke(it: View) {
		// Clearing all flags before setting one leaves only the tapped item at 1, and then the
		// whole list redraws.
		fileItem.adapter.items.forEach { m -> (m as FileDataModel).isDefault = 0 }
		(fileItem.adapter.items[holder.layoutPosition] as FileDataModel).isDefault = 1
		fileItem.adapter.notifyDataSetChanged()
	}
}
