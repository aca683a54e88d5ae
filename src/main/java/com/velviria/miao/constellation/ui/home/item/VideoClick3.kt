/*
 * Opens the item's second video in WebActivity from RecommendItem's activity when a view is
 * clicked.
 */
package com.velviria.miao.constellation.ui.home.item

import android.view.View
import com.velviria.miao.constellation.base.utils.WebActivity
import com.velviria.miao.constellation.model.RecommendModel

internal class VideoClick3(private val recommendItem: RecommendItem, private val item: RecommendModel) :
    (View) -> Unit {
    override fun invoke(v: View) {
        // Index 1 needs at least two entries in videos.
        WebActivity.start(recommendItem.activity, item.videos[1])
    }
}
