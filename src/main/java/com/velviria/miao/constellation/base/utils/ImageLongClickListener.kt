/*
 * Handles long presses on a WebActivity's web view. When the pressed element is an image given as
 * an inline data URI, it decodes the Base64 text after the comma into a bitmap. It then saves the
 * bitmap through the activity under a timestamped .jpg name.
 */
package com.velviria.miao.constellation.base.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.View
import android.webkit.WebView
import com.velviria.miao.constellation.base.ext.saveBitmap

class ImageLongClickListener(val activity: WebActivity) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {

        val hitResult: WebView.HitTestResult = activity.binding.baseWebView.hitTestResult
        if (hitResult.type == WebView.HitTestResult.IMAGE_TYPE) {
            val extra = hitResult.extra
            if (extra?.contains("data:image") == true) {
                val parts = extra.split(",".toRegex()).toTypedArray()
                var bitmap: Bitmap? = null
                try {
                    val bytes = Base64.decode(parts[1], Base64.DEFAULT)
                    bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (bitmap != null) {
                    activity.saveBitmap(bitmap, "${System.currentTimeMillis()}.jpg")
                }
            }
        }
        // Returning false leaves the long press unconsumed, so the web view's own handling still
        // runs.
        return false
    }
}
