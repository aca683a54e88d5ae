/*
 * Chooses the first screen on launch from the token and constellation values in the MMKV "base"
 * store, then finishes itself. Until privacy agreement is stored, a PrivacyDialog that cannot be
 * dismissed runs first, and its accept path performs deferred SDK setup. Login runs for a result
 * and routes again on return. A local LOGIN_SUCCESS_ACTION receiver, kept between onCreate and
 * onDestroy, can also route.
 */
package com.velviria.miao.constellation

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.velviria.miao.constellation.base.base.BaseActivity
import com.velviria.miao.constellation.base.base.BaseApplication
import com.velviria.miao.constellation.ui.MainActivity
import com.velviria.miao.constellation.ui.login.LoginActivity
import com.velviria.miao.constellation.ui.login.SelectConstellationActivity
import com.velviria.miao.constellation.ui.login.dialog.PrivacyDialog
import com.mob.MobSDK
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.listener.OnGetOaidListener
import com.lxj.xpopup.core.PopupInfo

class SplashActivity : BaseActivity() {
    var receiver: LoginSuccessReceiver? = null
    /**
     * Registered as a property initializer so it exists before the activity starts; any login
     * result, success or cancel, runs navigateNext again.
     */
    val loginLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            object : ActivityResultCallback<ActivityResult> {
                override fun onActivityResult(result: ActivityResult) {
                    navigateNext()
                }
            })
    fun navigateNext() {
        // No token: constellation -1 (unset) goes to login, and any stored value goes straight to
        // MainActivity. The !! throws if MMKV returns null.
        if(TextUtils.isEmpty(MMKV.mmkvWithID("base")?.decodeString("token","")!!)){
            val constellation = MMKV.mmkvWithID("base")?.decodeInt("constellation", -1)!!
            if(constellation==-1){
                val intent = Intent(this@SplashActivity, LoginActivity::class.java)
                intent.putExtra("LOGIN_FROM", "splash")
                loginLauncher.launch(intent)
                // Returns without finish() so the splash stays under LoginActivity and can route
                // again when its result arrives.
                return
            }else{
                val mainIntent = Intent(this@SplashActivity, MainActivity::class.java)
                startActivity(mainIntent)
            }
        }else{
            val constellation = MMKV.mmkvWithID("base")?.decodeInt("constellation", -1)!!
            // A token is present but constellation is still -1, so the user must pick one first.
            if(constellation==-1){
                startActivity(Intent(this, SelectConstellationActivity::class.java))
            }else{
                val mainIntent = Intent(this@SplashActivity, MainActivity::class.java)
                startActivity(mainIntent)
            }
        }
        finish()
    }

    fun ensureDeviceId() {
        if (TextUtils.isEmpty(MMKV.mmkvWithID("base")?.decodeString("device_id", "")!!)) {
            // The OAID is stored from a callback, so navigateNext does not wait for device_id.
            UMConfigure.getOaid(
                this,
                OnGetOaidListener { oaid -> MMKV.mmkvWithID("base")?.encode("device_id", oaid) }
            )
        }
    }

    /**
     * Routes by constellation alone and finishes the held activity; it does not read the token.
     */
    class LoginSuccessReceiver(val activity: Activity) : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val constellation = MMKV.mmkvWithID("base")?.decodeInt("constellation", -1)!!
            val newIntent = if(constellation==-1){
                Intent(activity, SelectConstellationActivity::class.java)
            }else{
                Intent(activity, MainActivity::class.java)
            }
            activity.startActivity(newIntent)
            activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initWindow()
        setContentView(R.layout.activity_splash)

        // A missing flag counts as not agreed, so the first launch always shows the dialog.
        if (!MMKV.mmkvWithID("base")?.decodeBool("is_agree_privacy", false)!!) {
            val popupInfo = PopupInfo()
            // Back presses and outside taps cannot dismiss it; the user must pick one of the two
            // callbacks.
            popupInfo.dismissOnBackPressed = false
            popupInfo.dismissOnTouchOutside = false

            val dialog = PrivacyDialog(
                this,
                { finish() },
                {
                    // Stores agreement so later launches skip the dialog, and grants MobSDK's
                    // policy before the remaining app init.
                    MMKV.mmkvWithID("base")?.encode("is_agree_privacy", true)
                    MobSDK.init(this)
                    MobSDK.submitPolicyGrantResult(true)

                    // 启动剩余初始化
                    (application as BaseApplication).initAfterPrivacyAgreed()
                    ensureDeviceId()
                    navigateNext()
                }
            )
            dialog.popupInfo = popupInfo
            dialog.show()
        } else {
            ensureDeviceId()
            navigateNext()
        }

        // Paired with the unregister in onDestroy; it handles logins that finish while the splash
        // waits under LoginActivity.
        receiver = LoginSuccessReceiver(this)
        LocalBroadcastManager.getInstance(this).registerReceiver(
            receiver!!,
            IntentFilter("LOGIN_SUCCESS_ACTION")
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        receiver?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
    }
}
