/*
 * Adapts a RecommendModel click into a View callback that hands the item back to
 * RecommendItem.onItemClick.
 */
package com.velviria.miao.constellation.ui.home.item

import android.view.View
import com.velviria.miao.constellation.model.RecommendModel

internal class ItemClick(private val recommendItem: RecommendItem, private val item: RecommendModel) :
    (View) -> Unit {
    override fun invoke(v: View) {
        recommendItem.onItemClick(item)
    }
}
