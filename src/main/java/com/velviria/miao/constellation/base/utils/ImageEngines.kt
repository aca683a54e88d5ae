/*
 * Plugs Glide into PictureSelector's ImageEngine through one stateless engine object, which
 * imageEngine() hands out to every caller. Each load variant ends in the same plain Glide load of
 * the URL into the given ImageView: the five-argument form, the folder form and the grid form.
 */
package com.velviria.miao.constellation.base.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/** PictureSelector's image loading, done by Glide. */
object ImageEngines {
  fun imageEngine(): ImageEngine = GlideEngine

  private object GlideEngine : ImageEngine {
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
      // Glide.with(context) ties the request to that context's lifecycle.
      Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(
      context: Context, url: String, imageView: ImageView,
      longImageView: SubsamplingScaleImageView?, callback: OnImageCompleteCallback?
    ) = loadImage(context, url, imageView)

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) = loadImage(context, url, imageView)

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) = loadImage(context, url, imageView)
  }
}
