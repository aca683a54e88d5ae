/*
 * Swipe-menu action handler that reports the row's position and model to FileDataItem.onAction and
 * then closes the row's SwipeMenuLayout.
 */
package com.velviria.miao.constellation.ui.me.file.item

import android.view.View
import com.mcxtzhang.swipemenulib.SwipeMenuLayout
import com.velviria.miao.constellation.R
import com.velviria.miao.constellation.base.view.rv.RViewHolder
import com.velviria.miao.constellation.model.FileDataModel

internal class FileDataItemOnBindViewHolder4(
	private val fileItem: FileDataItem,
	private val holder: RViewHolder,
	private val item: FileDataModel
) : Function1<View, Unit> {

	override fun invoke(it: View) {
		// The position is read on each click, so it reflects moves since binding, while item stays
		// fixed from construction.
		fileItem.onAction(holder.layoutPosition, item)
		//隐藏侧边栏
		(holder.getView(R.id.swipeItem) as SwipeMenuLayout).quickClose()
	}
}
