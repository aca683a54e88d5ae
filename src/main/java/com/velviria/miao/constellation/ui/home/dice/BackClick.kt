/*
 * Back-icon click handler that hands off to the activity's back handling.
 */
package com.velviria.miao.constellation.ui.home.dice

import android.view.View

internal class BackClick(private val activity: DiceActivity) : Function1<View, Unit> {
    override fun invoke(view: View) {
        activity.onBackPressed()
    }

}
