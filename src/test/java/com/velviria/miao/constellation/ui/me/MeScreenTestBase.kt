package com.velviria.miao.constellation.ui.me

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velviria.miao.constellation.vm.ApiTestBase
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Screen tests of the me tab: waits on the main looper and taps what a popup or list shows. */
abstract class MeScreenTestBase : ApiTestBase() {
    /**
     * This is the same as until, under the name these tests use.
     */
    fun waitFor(cond: () -> Boolean) = until(cond)

    /** The view under [root] showing [text]. */
    fun find(root: View, text: String): View? = when {
        // The search is depth-first and returns the first match in child order. Visibility is not
        // checked.
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    /** Taps the button [text] ("确定" by default) of the popup shown last. */
    fun tapPopup(text: String = "确定") {
        // This throws if the latest dialog shows no view with that text.
        find(ShadowDialog.getLatestDialog().window!!.decorView, text)!!.performClick()
        ShadowLooper.idleMainLooper()
    }

    /** Lays the list out and returns row [pos]'s view with [id]. */
    fun row(list: RecyclerView, pos: Int, id: Int): View {
        // An exact 1080×1920 size is used because only rows that fit get view holders. A row
        // outside that area returns null and fails the !!.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById(id)
    }
}
