/*
 * Groups an order id, two payment URLs and an is_free flag.
 */
package com.velviria.miao.constellation.model

import java.io.Serializable

data class PayModel(val third_order_id: String, val alipay_pay_url: String, val pay_url: String, val is_free: Boolean):Serializable
