package com.velviria.miao.constellation.ui.me

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.velviria.miao.constellation.R
import com.velviria.miao.constellation.ui.MainActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Opens the me tab against the stand-in server and follows the screens it starts. */
abstract class MeTestBase : MeScreenTestBase() {
    lateinit var host: MainActivity
    lateinit var me: MeFragment

    /** Starts the main screen and switches to its me tab. */
    fun openMe() {
        // Each call builds a new host and replaces the earlier host and me.
        host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.findViewById<View>(R.id.meRadio).performClick()
        // The wait is on the fragment's view, since meView needs requireView.
        until { host.supportFragmentManager.fragments.any { it is MeFragment && it.view != null } }
        // Exactly one MeFragment is expected.
        me = host.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single()
    }

    /** Logs in as [phone] and opens the me tab once it shows that user. */
    fun openMeAs(phone: String) {
        login(phone)
        openMe()
        // The name is "喵友" plus the phone's last four digits, so 13900000003 shows 喵友0003.
        waitFor { meView<TextView>(R.id.nameTv).text.toString() == "喵友" + phone.takeLast(4) }
    }

    fun <T : View> meView(id: Int): T = me.requireView().findViewById(id)

    /** Clicks the me-page entry [id] and opens the screen it starts, which must be [cls]. */
    fun <T : Activity> open(id: Int, cls: Class<T>): T {
        meView<View>(id).performClick()
        // This consumes the started intent, so a second open needs a second click.
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Hands [screen]'s result back to the me page, as closing it would. */
    fun back(screen: Activity) {
        val s = shadowOf(screen)
        // The screen's own intent lets the host match the request it made.
        shadowOf(host).receiveResult(screen.intent, s.resultCode, s.resultIntent)
    }
}
