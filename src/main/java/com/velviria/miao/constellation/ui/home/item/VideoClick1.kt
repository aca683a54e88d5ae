/*
 * Opens the item's first video in WebActivity from RecommendItem's activity when a view is
 * clicked.
 */
package com.velviria.miao.constellation.ui.home.item

import android.view.View
import com.velviria.miao.constellation.base.utils.WebActivity
import com.velviria.miao.constellation.model.RecommendModel

internal class VideoClick1(private val recommendItem: RecommendItem, private val item: RecommendModel) :
    (View) -> Unit {
    override fun invoke(v: View) {
        // Requires videos to be non-empty.
        WebActivity.start(recommendItem.activity, item.videos[0])
    }
}
