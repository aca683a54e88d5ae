/*
 * Lets the user sign out, open a remote logout page, and flip switches for push personalisation,
 * test host and log display. Each switch starts from a value in the MMKV store named base. The
 * test-host flag defaults to true when the channel name is constellation_test, and the same flag
 * picks the host for the logout page. Signing out clears stored session keys and restarts at
 * SplashActivity.
 */
package com.velviria.miao.constellation.ui.me

import app.util.AppToolsKt
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import com.velviria.miao.constellation.R
import com.velviria.miao.constellation.SplashActivity
import com.velviria.miao.constellation.base.base.BaseActivity
import com.velviria.miao.constellation.base.ext.click
import com.velviria.miao.constellation.base.utils.WebActivity
import com.velviria.miao.constellation.databinding.MeSettingActivityBinding
import com.tencent.mmkv.MMKV
import kotlin.LazyThreadSafetyMode
import app.util.AppGlobals

class SettingActivity(): BaseActivity() {

    // Inflates the binding reflectively and makes its root the content view
    private val binding : MeSettingActivityBinding by lazy(LazyThreadSafetyMode.NONE) {
        val viewBinding = MeSettingActivityBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as MeSettingActivityBinding
        setContentView(viewBinding.root)
        if (viewBinding is ViewDataBinding) {
            viewBinding.lifecycleOwner = this
        }
        viewBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading binding on the next line replaces this layout with the binding's root, so the
        // handlers below attach to that hierarchy.
        setContentView(R.layout.me_setting_activity)
        binding.exitTv.click {
            // Sign-out waits for a confirmation popup, and only its confirm action calls exit.
            com.lxj.xpopup.XPopup.Builder(this)
                .asConfirm(getString(R.string.base_tip), getString(R.string.me_userinfo_exit_if), {
                    exit()
                }).show()
        }
        binding.logoutTv.click {
            // Reads the stored test-host flag, falling back to whether the channel is the test
            // channel; true selects the sandbox host for the logout page.
            val isTest = MMKV.mmkvWithID("base")
                ?.decodeBool("is_test_url", AppToolsKt.readChannelName(AppGlobals.application) == "constellation_test")!!
            val preHost = if(isTest) "https://sandbox-m.app.example" else "https://m.app.example"
            WebActivity.start(this, "${preHost}/live/logout/authorization")
        }
        binding.checkboxPush.isChecked = MMKV.mmkvWithID("base")?.decodeBool("personalise_push", true)!!
        // Each switch's state is set before its listener is attached, so loading the stored values
        // does not fire the listeners.
        binding.checkboxPush.setOnCheckedChangeListener(PushCheckListener.INSTANCE)
        binding.checkboxTestUrl.isChecked = MMKV.mmkvWithID("base")?.
            decodeBool("is_test_url", AppToolsKt.readChannelName(AppGlobals.application) == "constellation_test")!!
        binding.checkboxTestUrl.setOnCheckedChangeListener(TestUrlCheckListener(this))
        binding.checkboxLogPick.isChecked = MMKV.mmkvWithID("base")?.decodeBool("is_show_log", false)!!
        binding.checkboxLogPick.setOnCheckedChangeListener(LogCheckListener.INSTANCE)
        // The test switches are shown only on the test channel; elsewhere testLay keeps the
        // visibility from its layout.
        if(AppToolsKt.readChannelName(AppGlobals.application) == "constellation_test") {
            binding.testLay.visibility = View.VISIBLE
        }
    }

    /**
     * Writes -1 for constellation and empty strings for userinfo, current_file, current_id and
     * token, then opens SplashActivity and finishes with result code 10086. Any write is skipped
     * if the store lookup yields null, but the navigation still happens.
     */
    fun exit() {
        MMKV.mmkvWithID("base")
            ?.encode("constellation", -1)
        MMKV.mmkvWithID("base")
            ?.encode("userinfo", "")
        MMKV.mmkvWithID("base")
            ?.encode("current_file", "")
        MMKV.mmkvWithID("base")
            ?.encode("current_id", "")
        MMKV.mmkvWithID("base")
            ?.encode("token", "")
        startActivity(Intent(this, SplashActivity::class.java))
        setResult(10086)
        finish()
    }

}
