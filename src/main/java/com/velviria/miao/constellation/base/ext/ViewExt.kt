package com.velviria.miao.constellation.base.ext

import android.content.Context
import android.graphics.Bitmap
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.velviria.miao.constellation.R
import com.velviria.miao.constellation.base.view.DebouncedClickListener

/** Debounced click listener running [action]. */
class ClickAction(@JvmField val action: (View) -> Unit) : DebouncedClickListener()

/**
 * Every click helper below routes here, so all share DebouncedClickListener's behaviour.
 */
fun View.onClick(action: (View) -> Unit) = setOnClickListener(ClickAction(action))

fun View.click(action: (View) -> Unit) = onClick(action)

/**
 * JvmName avoids a JVM signature clash with View.click, which also compiles to click(View,
 * Function1).
 */
@JvmName("clickView")
fun click(view: View, action: (View) -> Unit) = view.onClick(action)

fun View.setOnClick(action: (View) -> Unit) = onClick(action)

fun View.onSafeClick(action: (View) -> Unit) = onClick(action)

fun View.setSafeClick(action: (View) -> Unit) = onClick(action)

/** Loads a url or file path; [placeholder] (0 for none) also shows on error. */
fun ImageView.loadImage(url: String?, placeholder: Int = 0) {
  /**
   * Glide.with(view) ties the request to the lifecycle of the view's host.
   */
  Glide.with(this).load(url).placeholder(placeholder).error(placeholder).into(this)
}

/** Avatar with the sex icon (1 male, else female) while loading or missing. */
fun ImageView.loadAvatar(url: String?, sex: Int = 1) =
  loadImage(url, if (sex == 1) R.mipmap.me_sex_1 else R.mipmap.me_sex_0)

/** Saves the bitmap as a JPEG named [name] in the gallery. */
fun Context.saveBitmap(bitmap: Bitmap, name: String) {
  // insertImage yields the new item's uri or null, which picks the toast.
  val uri = MediaStore.Images.Media.insertImage(contentResolver, bitmap, name, null)
  Toast.makeText(this, if (uri != null) "已保存到相册" else "保存失败", Toast.LENGTH_SHORT).show()
}

/** Java form with Kotlin's default-argument mask: bit 2 set means no placeholder. */
fun loadImage(view: ImageView, url: String?, placeholder: Int, mask: Int) =
  view.loadImage(url, if (mask and 2 != 0) 0 else placeholder)
