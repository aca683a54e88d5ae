/*
 * Runs a phone login screen with two ways in: phone plus verification code from LoginVM, or a
 * token delivered through QuickLoginManager's callback. Both hand the returned token to
 * saveTokenAndLogin, which stores it, fetches and saves the user, broadcasts LOGIN_SUCCESS_ACTION
 * and finishes. The close button and the quick-login callback's third lambda both leave through
 * exitLogin. areaCode is shared state: the area picker sets it, and both sendCode and loginByCode
 * read it. countDownTimer is started after a code is sent and cancelled in onDestroy.
 */
package com.velviria.miao.constellation.ui.login

import app.util.AppToolsKt
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lxj.xpopup.XPopup
import com.velviria.miao.constellation.R
import com.velviria.miao.constellation.base.base.BaseActivity
import com.velviria.miao.constellation.base.ext.click
import com.velviria.miao.constellation.databinding.LoginActivityBinding
import com.velviria.miao.constellation.ui.login.dialog.AreaDialog
import com.velviria.miao.constellation.vm.login.LoginVM
import com.noober.background.drawable.DrawableCreator
import com.tencent.mmkv.MMKV
import com.luck.picture.lib.tools.ScreenUtils
import quicklogin.QuickLoginManager

class LoginActivity : BaseActivity() {
    private val viewModel: LoginVM by viewModels()
    /**
     * Calls the generated static inflate(LayoutInflater) by reflection and makes its root the
     * content view. NONE means no locking, so the first access must stay on one thread; here it
     * happens in onCreate.
     */
    val binding: LoginActivityBinding by lazy(LazyThreadSafetyMode.NONE) {
        val viewBinding = LoginActivityBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as LoginActivityBinding
        setContentView(viewBinding.root)
        //DataBinding 需要绑定生命周期
        (viewBinding as? ViewDataBinding)?.lifecycleOwner = this
        viewBinding
    }
    /**
     * Used for sendCode and loginByCode until the AreaDialog callback replaces it.
     */
    private var areaCode = "0086"

    companion object {
        /**
         * A LOGIN_FROM extra of "splash" also opens SelectConstellationActivity and sets
         * RESULT_CANCELED. A missing extra compares false, and the activity finishes in every
         * case.
         */
        private fun exitLogin(activity: LoginActivity) {
            //从启动页进入时，关闭后跳转到选择星座页
            if ("splash" == activity.intent.getStringExtra("LOGIN_FROM")) {
                activity.startActivity(Intent(activity, SelectConstellationActivity::class.java))
                activity.setResult(Activity.RESULT_CANCELED)
            }
            activity.finish()
        }

        /**
         * The token is written to MMKV before fetchUserInfo runs. If the fetch fails or returns no
         * data, the activity stays open with the token still stored.
         */
        private fun saveTokenAndLogin(activity: LoginActivity, token: String) {
            MMKV.mmkvWithID("base")?.encode("token", token)
            activity.viewModel.fetchUserInfo {
                if (AppToolsKt.isSuccess(it)) {
                    val userInfo = it.data
                    if (userInfo != null) {
                        activity.viewModel.saveUserInfo(userInfo)

                        AppToolsKt.showToast(activity.getString(R.string.login_success))

                        LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("LOGIN_SUCCESS_ACTION"))

                        // The constellation value is stored only when the user info carries one.
                        userInfo.constellation?.let {
                            val constellation = it.constellation
                            MMKV.mmkvWithID("base")?.encode("constellation", constellation)
                        }

                        activity.finish()
                    }
                }
            }

        }
    }

    private var countDownTimer: CountDownTimer? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initWindow()
        // The first access to binding, in the next statement, replaces this layout with the
        // inflated binding root.
        setContentView(R.layout.login_activity)

        click(binding.closeIv) {
            exitLogin(this)
        }


        // Four segments are appended in order. The second and fourth carry spans covering their
        // whole text.
        binding.protocolTv.append(SpannableString(getString(R.string.login_protocol_tip)))
        val userAgreementText = SpannableString(getString(R.string.home_guide_privacy_content2))
        userAgreementText.setSpan(UserAgreementSpan(this), 0, userAgreementText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.protocolTv.append(userAgreementText)
        binding.protocolTv.append(SpannableString(getString(R.string.home_guide_privacy_content3)))
        val agreementDetailText = SpannableString(getString(R.string.home_guide_privacy_content4))
        agreementDetailText.setSpan(AgreementDetailSpan(this), 0, agreementDetailText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.protocolTv.append(agreementDetailText)
        // LinkMovementMethod routes touches on the text to any ClickableSpan in it. Without it,
        // taps on the spans would do nothing.
        binding.protocolTv.movementMethod = LinkMovementMethod.getInstance()

        binding.phoneEdt.addTextChangedListener(LoginButtonWatcher(this))

        click(binding.areaTv) {
            XPopup.Builder(this)
                .asCustom(AreaDialog(this) {
                    areaCode = it
                    // A picked value X is shown as "+X".
                    binding.areaTv.text = "+$areaCode"
                })
                .show()
        }

        click(binding.getCodeTv) {
            val phone = binding.phoneEdt.text.toString()
            // No countdown starts unless the send reports success.
            viewModel.sendCode(phone, areaCode) {
                if (AppToolsKt.isSuccess(it)) {
                    AppToolsKt.showToast(getString(R.string.login_code_is_send))

                    //获取验证码成功后，按钮显示倒计时
                    binding.getCodeTv.isClickable = false
                    binding.getCodeTv.setTextColor(resources.getColor(R.color.black))
                    binding.getCodeTv.background = DrawableCreator.Builder().setCornersRadius(ScreenUtils.dip2px(this, 27F).toFloat())
                        .setSolidColor(Color.parseColor("#ffffff")).build()

                    countDownTimer = CodeCountDownTimer(60000)
                    countDownTimer?.start()
                }
            }
        }

        click(binding.loginTv) {
            // Checks run in order: empty phone, then empty code, then an unticked agreement box.
            // The first failing check shows its message and stops the login.
            if (TextUtils.isEmpty(binding.phoneEdt.text.toString())) {
                Toast.makeText(applicationContext, R.string.login_please_input_phone, Toast.LENGTH_SHORT).show()
                return@click
            }
            if (TextUtils.isEmpty(binding.codeEdt.text.toString())) {
                Toast.makeText(applicationContext, R.string.login_please_input_code, Toast.LENGTH_SHORT).show()
                return@click
            }
            if (!binding.checkbox.isChecked) {
                AppToolsKt.showToast(getString(R.string.login_please_read_and_agree))
                return@click
            }

            val phone = binding.phoneEdt.text.toString()
            val code = binding.codeEdt.text.toString()
            showLoading()
            viewModel.loginByCode(phone, areaCode, code) {
                // The loading indicator is dismissed on every result. Only a success with non-null
                // data goes on to saveTokenAndLogin.
                dismissLoading()
                if (AppToolsKt.isSuccess(it)) {
                    val data = it.data
                    if (data != null) {
                        saveTokenAndLogin(this@LoginActivity, data.token)
                    }
                }
            }
        }

        // The first lambda does nothing. The second passes its token to loginWithToken and reuses
        // saveTokenAndLogin, and the third closes the screen through exitLogin.
        val shanYanCallback = ShanYanInitCallback(this, {
        }, { token ->
            viewModel.loginWithToken(token) {
                if (AppToolsKt.isSuccess(it)) {
                    val data = it.data
                    if (data != null) {
                        saveTokenAndLogin(this@LoginActivity, data.token)
                    }
                }
            }
        }, {
            exitLogin(this)
        })

        QuickLoginManager.getInstance().init(applicationContext, "YOUR_APP_ID", shanYanCallback)
    }

    /**
     * Ticks once per second and shows the whole seconds left, truncated. For example, 45500 ms
     * left gives 45500 / 1000 = 45 and the label "45秒". onFinish restores the "get code" text,
     * clickability, white text and the original background.
     */
    @SuppressLint("SetTextI18n")
    private inner class CodeCountDownTimer(millisInFuture: Long) : CountDownTimer(millisInFuture, 1000) {

        override fun onFinish() {
            binding.getCodeTv.text = getString(R.string.login_get_code)
            binding.getCodeTv.isClickable = true
            binding.getCodeTv.setTextColor(resources.getColor(R.color.white))
            binding.getCodeTv.background = DrawableCreator.Builder().setCornersRadius(ScreenUtils.dip2px(this@LoginActivity, 27F).toFloat())
                .setSolidColor(Color.parseColor("#FF66A3")).build()
        }

        override fun onTick(millisUntilFinished: Long) {
            binding.getCodeTv.text = (millisUntilFinished / 1000).toString() + "秒"
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops further onTick and onFinish calls, which would otherwise write to binding after
        // the activity is destroyed.
        countDownTimer?.cancel()
    }

}
