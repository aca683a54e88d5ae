/*
 * A small, read-only five-star display; setStar takes a whole-number score, e.g. 3 fills three
 * stars.
 */
package com.velviria.miao.constellation.base.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar

/** Five-star score display. */
class StarRatingBar(context: Context, attrs: AttributeSet?) :
  AppCompatRatingBar(context, attrs, android.R.attr.ratingBarStyleSmall) {
  init {
    numStars = 5
    setIsIndicator(true)
  }

  fun setStar(star: Int) {
    rating = star.toFloat()
  }
}
