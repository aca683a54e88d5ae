/*
 * Checks the URLs that the me tab hands to WebActivity for feedback and customer service. Both are
 * built from the stored login: the token from MMKV, and the user id and nickname from LoginVM.
 */
package com.velviria.miao.constellation.ui.me

import android.view.View
import com.velviria.miao.constellation.R
import com.velviria.miao.constellation.base.utils.WebActivity
import com.velviria.miao.constellation.vm.login.LoginVM
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebPagesTest : MeTestBase() {
    /**
     * Each call consumes the host's next started intent, so the two calls below read their own
     * clicks in order.
     */
    private fun urlOf(id: Int): String {
        meView<View>(id).performClick()
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(WebActivity::class.java.name, intent.component!!.className)
        return intent.getStringExtra("url")!!
    }

    @Test
    fun feedbackAndCustomerServiceOpenWithTheStoredUser() {
        openMeAs("13900000008")
        val token = com.tencent.mmkv.MMKV.mmkvWithID("base").decodeString("token", "")
        assertEquals("https://app.example/live/feedback?token=$token", urlOf(R.id.suggestTv))
        val id = LoginVM().getUserInfo()!!.id
        val kefu = urlOf(R.id.kefuTv)
        // The kefu URL is checked only at its two ends. The tail must carry the percent-encoded
        // nickname, an empty mobile_phone and the stored user id.
        assertEquals(true, kefu.startsWith("https://static-page.example/kefu/index.html?") && kefu.endsWith("&real_name=%E5%96%B5%E5%8F%8B0008&mobile_phone=&user_id=$id"))
    }
}
