/*
 * Wraps a failure action as a no-argument function that invokes it.
 */
package com.velviria.miao.constellation.ui.login

internal class ShanYanInitFailCallback(private val fail: () -> Unit) : () -> Unit {

    override fun invoke() {
        fail.invoke()
    }

}
