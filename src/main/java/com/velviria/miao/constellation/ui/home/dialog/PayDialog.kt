/*
 * Centered popup that lets the user pick one of two payment rows and then reports the choice
 * through onPay. Tapping a row stores its code in payType and swaps the two checkbox images. The
 * pay button passes that stored code to the callback and then closes the popup.
 */
package com.velviria.miao.constellation.ui.home.dialog

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.velviria.miao.constellation.R
import com.velviria.miao.constellation.base.ext.onClick

class PayDialog(context: Context, val onPay: (Int) -> Unit) : CenterPopupView(context) {
    /**
     * 0 means the wxPayTv row and 1 the alipayTv row; if neither row is tapped, the pay button
     * reports 0.
     */
    var payType: Int = 0
    override fun getImplLayoutId(): Int = R.layout.home_pay_dialog

    override fun onCreate() {
        val alipayCheckBox = findViewById<ImageView>(R.id.alipayCheckbox)
        val wxPayCheckbox = findViewById<ImageView>(R.id.wxCheckbox)
        findViewById<View>(R.id.wxPayTv).onClick {
            payType = 0
            alipayCheckBox.setImageResource(R.mipmap.home_pay_select_false)
            wxPayCheckbox.setImageResource(R.mipmap.home_pay_select_true)
        }
        findViewById<View>(R.id.alipayTv).onClick {
            payType = 1
            alipayCheckBox.setImageResource(R.mipmap.home_pay_select_true)
            wxPayCheckbox.setImageResource(R.mipmap.home_pay_select_false)
        }
        // Adds strike-through to the paint flags, keeping those set earlier (such as
        // anti-aliasing).
        findViewById<TextView>(R.id.originPriceTv).paint.apply { flags = flags or Paint.STRIKE_THRU_TEXT_FLAG }
        // The callback runs first, then the popup is dismissed.
        findViewById<View>(R.id.payTv).onClick {
            onPay(payType)
            dismiss()
        }
    }
}
