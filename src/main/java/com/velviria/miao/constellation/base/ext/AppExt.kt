/*
 * Declares two toast callback lambdas, both with empty bodies.
 */
package com.velviria.miao.constellation.base.ext

val toastFail: () -> Unit = {
}
val toastSuccess: () -> Unit = {
}
