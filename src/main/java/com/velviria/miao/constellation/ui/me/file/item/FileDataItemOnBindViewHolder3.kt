/*
 * Row click handler that hands its bound FileDataModel to FileDataItem.onSelect and then snaps the
 * row's swipe menu shut.
 */
package com.velviria.miao.constellation.ui.me.file.item

import android.view.View
import com.mcxtzhang.swipemenulib.SwipeMenuLayout
import com.velviria.miao.constellation.R
import com.velviria.miao.constellation.base.view.rv.RViewHolder
import com.velviria.miao.constellation.model.FileDataModel

internal class FileDataItemOnBindViewHolder3(
	private val fileItem: FileDataItem,
	private val item: FileDataModel,
	private val holder: RViewHolder
) : Function1<View, Unit> {

	override fun invoke(it: View) {
		// The model was captured when the listener was built; it is not looked up by position at
		// click time.
		fileItem.onSelect(item)
		//隐藏侧边栏,这个方法来自开源库
		(holder.getView(R.id.swipeItem) as SwipeMenuLayout).quickClose()
	}
}
