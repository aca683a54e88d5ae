/*
 * Checks the settings screen opened from the me tab. Its two checkboxes write to the MMKV store
 * named base, and the log toggle makes tracked clicks show as toasts. Logout opens a web page, and
 * signing out clears the stored login. Each test opens the me tab under its own phone number. The
 * first test writes is_show_log back to false at the end, so the shared store does not carry the
 * toggle into other tests.
 */
package com.velviria.miao.constellation.ui.me

import com.tencent.mmkv.MMKV
import com.velviria.miao.constellation.R
import com.velviria.miao.constellation.base.utils.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingTest : MeTestBase() {
    private val kv get() = MMKV.mmkvWithID("base")

    @Test
    fun togglesAreStoredAndLogToggleToastsEvents() {
        openMeAs("13900000005")
        val screen = open(R.id.settingTv, SettingActivity::class.java)
        screen.findViewById<android.view.View>(R.id.checkboxPush).performClick()
        // Each read default is the opposite of the expected value, so the assertion passes only if
        // the click really stored a value.
        assertEquals(false, kv.decodeBool("personalise_push", true))
        screen.findViewById<android.view.View>(R.id.checkboxLogPick).performClick()
        assertEquals(true, kv.decodeBool("is_show_log", false))
        meView<android.view.View>(R.id.aboutUsTv).performClick()
        // With is_show_log on, a tracked click shows its event name and its label as a toast,
        // joined by a newline.
        assertEquals("mine_aboutus_click\n我的_关于我们", ShadowToast.getTextOfLatestToast())
        screen.findViewById<android.view.View>(R.id.logoutTv).performClick()
        assertEquals("https://m.app.example/live/logout/authorization", shadowOf(screen).nextStartedActivity.getStringExtra("url"))
        kv.encode("is_show_log", false)
    }

    @Test
    fun signOutClearsTheStoredUserAndClosesTheMainScreen() {
        openMeAs("13900000006")
        val screen = open(R.id.settingTv, SettingActivity::class.java)
        screen.findViewById<android.view.View>(R.id.exitTv).performClick()
        tapPopup("确定")
        // The defaults "x" and 0 differ from the expected values, so this passes only if sign-out
        // wrote empty strings for token and userinfo and -1 for constellation.
        assertEquals(listOf("", "", -1), listOf(kv.decodeString("token", "x"), kv.decodeString("userinfo", "x"), kv.decodeInt("constellation", 0)))
        assertEquals("com.velviria.miao.constellation.SplashActivity", shadowOf(screen).nextStartedActivity.component!!.className)
        // The settings screen must hand back result code 10086. Going back from it must then leave
        // the host screen finishing.
        assertEquals(10086, shadowOf(screen).resultCode)
        back(screen)
        assertTrue(host.isFinishing)
    }
}
