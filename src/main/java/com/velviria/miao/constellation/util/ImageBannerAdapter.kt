/*
 * Banner adapter that shows each BannerModel as a rounded, center-cropped image loaded by Glide
 * from its cover URL, and makes the image tappable. The banner library calls onCreateHolder to
 * build one full-size image view per page and onBindView to fill it. On a tap, global_type is read
 * from the actioncontent JSON and routed by action code: 102 to WebActivity and 103 to
 * AppToolsKt.openPage.
 */
package com.velviria.miao.constellation.util

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.velviria.miao.constellation.base.ext.setSafeClick
import com.velviria.miao.constellation.base.utils.WebActivity
import com.velviria.miao.constellation.base.view.RoundCornerImageView
import com.velviria.miao.constellation.model.BannerModel
import com.youth.banner.adapter.BannerAdapter
import org.json.JSONObject
import app.util.AppToolsKt

class ImageBannerAdapter(val activity: Activity, datas: List<BannerModel>) :
    BannerAdapter<BannerModel, ImageBannerAdapter.ImageHolder>(datas) {
    override fun onBindView(holder: ImageHolder, data: BannerModel, position: Int, size: Int) {

        Glide.with(holder.imageView.context).load(data.cover).into(holder.imageView)

        // The listener is set again on every bind, so a recycled holder's click uses the data of
        // the page it currently shows.
        holder.itemView.setSafeClick {
            val rawJson = data.actioncontent
            // Any action other than 102 or 103 leaves the tap with no effect.
            when (data.action) {
                102 -> {
                    // Malformed JSON or a missing global_type key makes JSONObject throw; the
                    // exception is caught here and the tap then does nothing.
                    try {
                        val type = JSONObject(rawJson).getString("global_type")
                        WebActivity.start(activity, type)
                    } catch (e: Exception) {
                    }
                }
                103 -> {
                    try {
                        val type = JSONObject(rawJson).getString("global_type")
                        AppToolsKt.openPage(activity, type)
                    } catch (e: Exception) {
                    }
                }
            }
        }

    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val ctx = parent.context
        val imageView = RoundCornerImageView(ctx, null)
        imageView.init(ctx, null)
        imageView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return ImageHolder(imageView)
    }


    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView
        init {
            // The cast relies on onCreateHolder, which always builds the holder around a
            // RoundCornerImageView.
            imageView = view as ImageView
        }
    }
}
