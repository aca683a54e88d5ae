package com.velviria.miao.constellation.ui.login

import auth.AuthManager

/**
 * Runs the failure callback, then closes the auth page.
 */
internal class ShanYanInitFailCloseCallback(private val fail: () -> Unit) : () -> Unit {

    override fun invoke() {
        fail.invoke()
        AuthManager.getInstance().finishAuthPage()
    }

}
