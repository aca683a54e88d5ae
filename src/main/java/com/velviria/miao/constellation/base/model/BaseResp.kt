package com.velviria.miao.constellation.base.model

import java.io.Serializable

//网络数据基类
data class BaseResp<T>(var code: Int = -1, var msg: String = "", var data: T? = null) : Serializable
