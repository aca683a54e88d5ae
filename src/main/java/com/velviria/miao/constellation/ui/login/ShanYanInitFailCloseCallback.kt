/*
 * Runs the failure action first, then closes the quick-login auth page through QuickLoginManager.
 */
package com.velviria.miao.constellation.ui.login

import quicklogin.QuickLoginManager

internal class ShanYanInitFailCloseCallback(private val fail: () -> Unit) : () -> Unit {

    override fun invoke() {
        fail.invoke()
        QuickLoginManager.getInstance().finishAuthPage()
    }

}
