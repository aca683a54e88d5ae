/*
 * Covers the login flow from the splash screen onward. Each test writes flags into the MMKV store
 * with id base (privacy consent, token, constellation) before building a splash screen. It then
 * reads the activity the splash starts through the Robolectric shadow. The cases cover consent,
 * routing by token and constellation, code login with a picked area and a countdown, a rejected
 * code, the agreement links, one-key login on a set SIM operator, picking a constellation, and the
 * main tabs with the redirect to login.
 */
package com.velviria.miao.constellation.ui.login

import android.content.Intent
import android.os.Looper
import android.telephony.TelephonyManager
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.tracker.LoginStateTracker
import app.util.AppToolsKt
import com.tencent.mmkv.MMKV
import com.velviria.miao.constellation.R
import com.velviria.miao.constellation.SplashActivity
import com.velviria.miao.constellation.base.model.BaseResp
import com.velviria.miao.constellation.ui.MainActivity
import com.velviria.miao.constellation.ui.home.HomeFragment
import com.velviria.miao.constellation.ui.me.MeFragment
import com.velviria.miao.constellation.vm.ApiTestBase
import com.velviria.miao.constellation.vm.login.LoginVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoginFlowTest : ApiTestBase() {
    /**
     * A getter, so each use calls mmkvWithID again instead of holding one instance.
     */
    private val kv get() = MMKV.mmkvWithID("base")

    /**
     * The consent flag is written before setup because the splash reads it then: with false it
     * shows the privacy dialog, as the first test checks.
     */
    private fun splash(agreed: Boolean = true): SplashActivity {
        kv.encode("is_agree_privacy", agreed)
        return Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    }

    /**
     * Robolectric's nextStartedActivity removes the intent it returns, so a second call on the
     * same activity yields the next start, or null.
     */
    private fun next(from: android.app.Activity) = shadowOf(from).nextStartedActivity

    private fun loginFromSplash() =
        Robolectric.buildActivity(LoginActivity::class.java, next(splash())).setup().get()

    @Test
    fun privacyAgreeOpensLoginAndDeclineCloses() {
        val first = splash(false)
        // Declining finishes this splash, so a second one is built for the agree path.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.privacyDialogExit).performClick()
        assertTrue(first.isFinishing)
        val splash = splash(false)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.privacyDialogAgree).performClick()
        assertTrue(kv.decodeBool("is_agree_privacy", false))
        val login = next(splash)
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // The LOGIN_FROM extra tells the login screen it was opened from the splash; closing it
        // later depends on that.
        assertEquals("splash", login.getStringExtra("LOGIN_FROM"))
    }

    @Test
    fun splashRoutesByTokenAndConstellation() {
        // Each call writes both keys and builds a fresh splash, so the four cases share no screen.
        fun route(token: String, c: Int): String {
            kv.encode("token", token)
            kv.encode("constellation", c)
            return next(splash()).component!!.className
        }
        // No token and constellation -1 go to login; a set constellation reaches main even without
        // a token; a token with -1 goes to constellation picking; both set go to main.
        assertEquals(LoginActivity::class.java.name, route("", -1))
        assertEquals(MainActivity::class.java.name, route("", 3))
        assertEquals(SelectConstellationActivity::class.java.name, route("t", -1))
        assertEquals(MainActivity::class.java.name, route("t", 3))
    }

    @Test
    fun codeLoginWithAreaPickedThenSplashRoutes() {
        val splash = splash()
        val login = Robolectric.buildActivity(LoginActivity::class.java, next(splash)).setup().get()
        val b = login.binding
        b.areaTv.performClick()
        val rv = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)
        // The dialog's list has no size until it is measured and laid out, and
        // findViewHolderForAdapterPosition returns null for rows that were never bound.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 2000)
        // Row 1 of the area list must be +852, as the next assertion checks.
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("+852", b.areaTv.text.toString())
        b.phoneEdt.setText("13900002222")
        b.getCodeTv.performClick()
        until { ShadowToast.getTextOfLatestToast() == "验证码已发送" }
        until { b.getCodeTv.text.endsWith("秒") }
        // Advancing the main looper by 60 seconds runs the countdown out, after which the button
        // shows its first text again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertEquals("获取验证码", b.getCodeTv.text.toString())
        // The code is looked up on the server under 852 with no plus sign, matching the picked
        // area.
        b.codeEdt.setText(server.codeFor("852", "13900002222"))
        b.checkbox.isChecked = true
        b.loginTv.performClick()
        until { login.isFinishing }
        // The nickname is 喵友 followed by the last four digits of the phone, here 2222.
        assertEquals("喵友2222", LoginVM().getUserInfo()!!.nickname)
        // Login finishes first, then the splash; with a token and no constellation the splash
        // starts the constellation picker.
        until { splash.isFinishing }
        assertEquals(SelectConstellationActivity::class.java.name, next(splash).component!!.className)
    }

    @Test
    fun wrongCodeKeepsLoginOpen() {
        val login = loginFromSplash()
        val b = login.binding
        b.phoneEdt.setText("13900003333")
        b.getCodeTv.performClick()
        // No area was picked, so the server holds the code under 0086; waiting for it makes sure
        // the request finished before the wrong code is sent.
        until { server.codeFor("0086", "13900003333") != null }
        b.codeEdt.setText("wrong")
        b.checkbox.isChecked = true
        b.loginTv.performClick()
        // The latest dialog closing is taken as the end of the login attempt, after which the
        // screen must still be open and no token stored.
        until { !ShadowDialog.getLatestDialog().isShowing }
        assertFalse(login.isFinishing)
        assertEquals("", kv.decodeString("token", ""))
    }

    @Test
    fun agreementLinksAndCloseFromSplash() {
        val login = loginFromSplash()
        val text = login.binding.protocolTv.text as Spanned
        // Each clickable span in the protocol text is clicked in order, and the url extra of the
        // screen it starts is collected: the first leads to serve.html, the second to
        // agreementdetail.html.
        val urls = text.getSpans(0, text.length, ClickableSpan::class.java).map {
            it.onClick(login.binding.protocolTv)
            next(login).getStringExtra("url")!!
        }
        assertTrue(urls[0].contains("serve.html") && urls[1].contains("agreementdetail.html"))
        // Closing a login screen opened from the splash starts constellation picking and finishes
        // the login screen.
        login.binding.closeIv.performClick()
        assertEquals(SelectConstellationActivity::class.java.name, next(login).component!!.className)
        assertTrue(login.isFinishing)
    }

    @Test
    fun oneKeyLoginWithChinaMobileSim() {
        // One-key attempts of earlier tests in this JVM may still hold the flow's static gates.
        app.core.Config.authAllowed.set(true)
        AppToolsKt.lastAuthTime = 0
        val tm = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager::class.java)
        // The SIM operator is set before the login screen is built, because that screen finishes
        // with no tap from the test.
        shadowOf(tm).setSimOperator("46000")
        val login = loginFromSplash()
        until { login.isFinishing }
        assertEquals("喵友0000", LoginVM().getUserInfo()!!.nickname)
        // Success only: a failure after the token swap would leave 1014 (NullPointerException) last.
        assertEquals(1000, LoginStateTracker.getInstance().lastCode)
    }

    @Test
    fun pickConstellationThenMain() {
        login()
        // The picker is built from the intent a logged-in splash starts.
        val sel = Robolectric.buildActivity(SelectConstellationActivity::class.java, next(splash())).setup().get()
        val rv = sel.findViewById<RecyclerView>(R.id.recyclerView)
        until { (rv.adapter?.itemCount ?: 0) > 0 }
        rv.measure(0, 0); rv.layout(0, 0, 1000, 2000)
        // Tapping position 2 saves constellation 3, one more than the index.
        rv.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(3, kv.decodeInt("constellation", -1))
        sel.findViewById<View>(R.id.okTv).performClick()
        assertEquals(MainActivity::class.java.name, next(sel).component!!.className)
    }

    @Test
    fun mainTabsAndLoginRedirect() {
        // Constellation 1 with no token lets the splash route to main, as in the routing test.
        kv.encode("constellation", 1)
        val main = Robolectric.buildActivity(MainActivity::class.java, next(splash())).setup().get()
        until { main.supportFragmentManager.fragments.any { it is HomeFragment && it.isResumed } }
        main.findViewById<View>(R.id.meRadio).performClick()
        // The me tab is page 1 of the view pager.
        assertEquals(1, main.binding.viewPager.currentItem)
        until { main.supportFragmentManager.fragments.any { it is MeFragment && it.isResumed } }
        // Passing code 1007 to checkResponse makes the app start the login screen from main.
        AppToolsKt.checkResponse(BaseResp(1007, "请先登录", null))
        assertEquals(LoginActivity::class.java.name, next(main).component!!.className)
    }
}
