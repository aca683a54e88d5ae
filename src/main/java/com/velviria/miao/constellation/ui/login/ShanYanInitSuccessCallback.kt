package com.velviria.miao.constellation.ui.login

import quicklogin.QuickLoginManager

/**
 * Forwards the token first, then closes the auth page, so the callback runs while the page is
 * still open.
 */
internal class ShanYanInitSuccessCallback(private val success: (String) -> Unit) : (String) -> Unit {

    override fun invoke(token: String) {
        success.invoke(token)
        QuickLoginManager.getInstance().finishAuthPage()
    }

}
