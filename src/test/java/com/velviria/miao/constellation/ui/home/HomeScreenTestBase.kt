package com.velviria.miao.constellation.ui.home

import android.app.Activity
import android.view.View
import com.velviria.miao.constellation.R
import com.velviria.miao.constellation.base.view.BaseListView
import com.velviria.miao.constellation.ui.MainActivity
import com.velviria.miao.constellation.ui.me.MeScreenTestBase
import com.velviria.miao.constellation.ui.me.file.FileListActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Screens reached from the home tab's entry buttons, as the app starts them. */
abstract class HomeScreenTestBase : MeScreenTestBase() {
    /** Starts the app's main screen, taps the home tab's [entry] and opens the screen it starts. */
    fun <T : Activity> enter(entry: Int, cls: Class<T>): T {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The home tab's views appear after setup, so this waits for the entry.
        until { main.findViewById<View>(entry) != null }
        main.findViewById<View>(entry).performClick()
        return next(main, cls).get()
    }

    /** Opens the screen [from] started last, which must be a [cls]. */
    fun <T : Activity> next(from: Activity, cls: Class<T>): ActivityController<T> {
        val intent = shadowOf(from).nextStartedActivity
        // Fails at once if the tap started some other screen.
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup()
    }

    /** Picks file [index] of [count] in the file list [from] opened for a result, and hands the choice back. */
    fun pickFile(from: Activity, index: Int, count: Int): Int {
        val pick = shadowOf(from).nextStartedActivityForResult
        // Starting for a result also logs a plain start. Clearing it keeps a later next() from
        // seeing the file list.
        shadowOf(from).clearNextStartedActivities()
        val list = Robolectric.buildActivity(FileListActivity::class.java, pick.intent).setup().get()
        val files = list.findViewById<BaseListView>(R.id.baseList)
        // count must match, or this waits on a list that never reaches it.
        until { files.items.size == count }
        row(files.recyclerView, index, R.id.itemView).performClick()
        list.findViewById<View>(R.id.okTv).performClick()
        // Confirming sets the result, then finishes the list.
        until { list.isFinishing }
        // Hands the list's result back, as a real return would.
        shadowOf(from).receiveResult(pick.intent, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        // -1 when the intent carries no "from".
        return pick.intent.getIntExtra("from", -1)
    }
}
