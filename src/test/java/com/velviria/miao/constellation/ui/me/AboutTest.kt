/*
 * Opens the about screen from the me tab, checks the version text, and checks that the privacy and
 * agreement entries each start a screen whose url extra points at its policy page.
 */
package com.velviria.miao.constellation.ui.me

import android.view.View
import android.widget.TextView
import com.velviria.miao.constellation.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutTest : MeTestBase() {
    @Test
    fun showsVersionAndOpensThePolicyPages() {
        openMe()
        val screen = open(R.id.aboutUsTv, AboutActivity::class.java)
        assertEquals("V1.0.0", screen.findViewById<TextView>(R.id.versionTv).text.toString())
        screen.findViewById<View>(R.id.privacyTv).performClick()
        // Only the start of the url is compared, so any query added after it does not matter.
        assertTrue(shadowOf(screen).nextStartedActivity.getStringExtra("url")!!.startsWith("https://protocol.example/ljms/agreementdetail.html"))
        screen.findViewById<View>(R.id.agreementTv).performClick()
        assertTrue(shadowOf(screen).nextStartedActivity.getStringExtra("url")!!.startsWith("https://protocol.example/ljms/serve.html"))
    }
}
