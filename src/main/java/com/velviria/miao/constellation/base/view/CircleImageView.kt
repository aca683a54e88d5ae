/*
 * Image views whose drawing is clipped to a rounded rectangle, with an optional ring along the
 * same outline. The base class takes half the shorter side as radius, giving a circle. The
 * subclass swaps in a fixed corner radius through radius().
 */
package com.velviria.miao.constellation.base.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** ImageView clipped to a circle. */
open class CircleImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
  private val clip = Path()
  private val border = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
  /** Ring drawn round the image; width 0 draws none. */
  var borderColor = 0
    set(value) { field = value; invalidate() }
  var borderWidth = 0
    set(value) { field = value; invalidate() }

  /**
   * E.g. a 100x60 view gives 30, so a non-square view becomes a pill.
   */
  open fun radius(): Float = minOf(width, height) / 2f

  override fun onDraw(canvas: Canvas) {
    clip.reset()
    clip.addRoundRect(0f, 0f, width.toFloat(), height.toFloat(), radius(), radius(), Path.Direction.CW)
    canvas.clipPath(clip)
    super.onDraw(canvas)
    if (borderWidth > 0) {
      border.color = borderColor
      // The stroke is centred on the path and its outer half falls outside the clip, so doubling
      // leaves borderWidth visible.
      border.strokeWidth = borderWidth * 2f
      canvas.drawPath(clip, border)
    }
  }
}

/** ImageView with rounded corners (8dp). */
class RoundCornerImageView(context: Context, attrs: AttributeSet?) : CircleImageView(context, attrs) {
  private var cornerRadius = 0f

  init {
    init(context, attrs)
  }

  fun init(context: Context, attrs: AttributeSet?) {
    // 8dp in pixels, e.g. 24 at density 3.
    cornerRadius = 8 * context.resources.displayMetrics.density
  }

  override fun radius() = cornerRadius
}
