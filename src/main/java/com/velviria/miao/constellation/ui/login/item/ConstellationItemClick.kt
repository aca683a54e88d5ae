/*
 * Click handler that passes the holder's layoutPosition to ConstellationItem.onSelect, read at
 * click time so it matches the row's current place.
 */
package com.velviria.miao.constellation.ui.login.item

import android.view.View
import com.velviria.miao.constellation.base.view.rv.RViewHolder

internal class ConstellationItemClick(
    private val owner: ConstellationItem,
    private val holder: RViewHolder
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        owner.onSelect(holder.layoutPosition)
    }
}
