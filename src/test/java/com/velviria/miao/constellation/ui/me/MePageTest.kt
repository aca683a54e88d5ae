/*
 * Checks the me page before and after login: the name first asks the user to log in and starts the
 * login screen when tapped. After logging in and sending the LOGIN_SUCCESS_ACTION local broadcast,
 * the page shows the server's nickname and the sex icon.
 */
package com.velviria.miao.constellation.ui.me

import android.content.Intent
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.velviria.miao.constellation.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MePageTest : MeTestBase() {
    @Test
    fun goesToLoginThenShowsTheServerUser() {
        openMe()
        val name = meView<TextView>(R.id.nameTv)
        assertEquals(host.getString(R.string.me_go_login), name.text.toString())
        name.performClick()
        assertEquals("com.velviria.miao.constellation.ui.login.LoginActivity", shadowOf(host).nextStartedActivity.component!!.className)
        login("13900000007")
        // The test sends this broadcast itself and then waits for the name to change.
        LocalBroadcastManager.getInstance(host).sendBroadcast(Intent("LOGIN_SUCCESS_ACTION"))
        waitFor { name.text.toString() == "喵友0007" }
        assertEquals(R.mipmap.me_sex_1, shadowOf(meView<android.widget.ImageView>(R.id.sexIv).drawable).createdFromResId)
    }
}
