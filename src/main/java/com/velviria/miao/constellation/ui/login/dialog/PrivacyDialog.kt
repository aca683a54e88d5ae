/*
 * Shows a centred consent popup whose two buttons each dismiss it and then run onCancel or
 * onAgree. The body text is built by appending five string resources in order. The second and
 * fourth pieces are clickable, tinted links that open fixed pages in WebActivity.
 * LinkMovementMethod is set last so those links react to taps.
 */
package com.velviria.miao.constellation.ui.login.dialog

import android.app.Activity
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.velviria.miao.constellation.R
import com.velviria.miao.constellation.base.ext.click
import com.velviria.miao.constellation.base.utils.WebActivity

class PrivacyDialog(
    val activity: Activity,
    val onCancel: () -> Unit,
    val onAgree: () -> Unit
) : CenterPopupView(activity) {

    override fun getImplLayoutId(): Int {
        return R.layout.login_privacy_dialog
    }

    override fun onCreate() {
        // Dismissing before the callback means a callback that closes the activity acts on an
        // already closed popup.
        findViewById<View>(R.id.privacyDialogExit).click {
            this.dismiss()
            onCancel()
        }
        findViewById<View>(R.id.privacyDialogAgree).click {
            this.dismiss()
            onAgree()
        }
        val contentTv = findViewById<TextView>(R.id.privacyDialogContent)
        val introText = SpannableString(activity.getString(R.string.home_guide_privacy_content1))
        // Each append adds after the previous text, so the order of these calls is the reading
        // order of the message.
        contentTv.append(introText)
        val userAgreementText = SpannableString(activity.getString(R.string.home_guide_privacy_content2))
        // The span covers the whole piece, from 0 to its length. EXCLUSIVE_EXCLUSIVE keeps text
        // appended next to it from becoming part of the link.
        userAgreementText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebActivity.start(activity, "https://protocol.example/ljms/serve.html?app_name=幸喵星座")
            }

            override fun updateDrawState(ds: TextPaint) {
                // The parent call applies the default link styling first; only the colour is then
                // overridden, so any underline it sets stays.
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#b79d89")
            }
        }, 0, userAgreementText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        contentTv.append(userAgreementText)

        val middleText = SpannableString(activity.getString(R.string.home_guide_privacy_content3))
        contentTv.append(middleText)
        val privacyPolicyText = SpannableString(activity.getString(R.string.home_guide_privacy_content4))
        privacyPolicyText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebActivity.start(
                    activity,
                    "https://protocol.example/ljms/agreementdetail.html?app_name=幸喵星座&company=ExampleCompany"
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#b79d89")
            }
        }, 0, privacyPolicyText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        contentTv.append(privacyPolicyText)

        val closingText = SpannableString(activity.getString(R.string.home_guide_privacy_content5))
        contentTv.append(closingText)
        // Without this movement method, taps on the ClickableSpans are not delivered and the links
        // do nothing.
        contentTv.movementMethod = LinkMovementMethod.getInstance()
    }
}
