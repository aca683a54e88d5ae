/*
 * Wraps a single token string in a serializable value object.
 */
package com.velviria.miao.constellation.model

import java.io.Serializable

data class LoginModel(val token: String) : Serializable {
}
