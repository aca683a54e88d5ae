/*
 * Builds a title bar by inflating a layout into this FrameLayout, wiring the back icon to the host
 * Activity's back handling and applying an optional title from XML attributes. Callers can later
 * change the title with setTitle or show the left text with its own click action through setLeft.
 */
package com.velviria.miao.constellation.base.view

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.velviria.miao.constellation.R
import com.velviria.miao.constellation.base.ext.onClick

class BaseTitleBarView(context: Context, val attrs: AttributeSet?) :
  FrameLayout(context, attrs) {
  lateinit var titleTv: TextView
  lateinit var leftTv: TextView

  init {
    val view = LayoutInflater.from(context).inflate(R.layout.base_title_bar_view, this, true)
    titleTv = view.findViewById(R.id.tv_title)
    leftTv = view.findViewById(R.id.tv_left)
    val menuView: TextView = view.findViewById(R.id.tv_menu)
    val backView: ImageView = view.findViewById(R.id.iv_back)
    // The view's context must be an Activity, since the click casts it before calling
    // onBackPressed.
    backView.onClick {
      (context as Activity).onBackPressed()
    }
    val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseTitleBarView)
    val title = typedArray.getString(R.styleable.BaseTitleBarView_title_text)
    // A missing or empty title_text leaves the layout's own title text in place.
    if (!TextUtils.isEmpty(title)) {
      titleTv.text = title
    }
    typedArray.recycle()
  }

  fun setTitle(text: String) {
    titleTv.text = text
  }

  fun setLeft(left: String, callback: () -> Unit) {
    // Only setLeft makes the left text visible in this class.
    leftTv.visibility = VISIBLE
    leftTv.text = left
    leftTv.onClick {
      callback()
    }
  }
}
