package com.velviria.miao.constellation.util

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener

/** ShareSDK share outcome; the screens need nothing from it. */
class ShareCallback : PlatformActionListener {
    override fun onComplete(platform: Platform?, action: Int, result: HashMap<String, Any>?) {}

    override fun onError(platform: Platform?, action: Int, throwable: Throwable?) {}

    override fun onCancel(platform: Platform?, action: Int) {}
}
