/*
 * Wraps a close action as a no-argument function that invokes it.
 */
package com.velviria.miao.constellation.ui.login

internal class ShanYanInitCloseCallback(private val close: () -> Unit) : () -> Unit {

    override fun invoke() {
        close.invoke()
    }

}
