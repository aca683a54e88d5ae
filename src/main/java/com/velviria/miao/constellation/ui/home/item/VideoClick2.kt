/*
 * Opens the item's first video in WebActivity from RecommendItem's activity whenever the view is
 * clicked.
 */
package com.velviria.miao.constellation.ui.home.item

import android.view.View
import com.velviria.miao.constellation.base.utils.WebActivity
import com.velviria.miao.constellation.model.RecommendModel

internal class VideoClick2(private val recommendItem: RecommendItem, private val item: RecommendModel) :
    (View) -> Unit {
    override fun invoke(v: View) {
        // Requires at least one entry in videos.
        WebActivity.start(recommendItem.activity, item.videos[0])
    }
}
