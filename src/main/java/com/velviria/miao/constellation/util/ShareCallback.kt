/*
 * ShareSDK listener that turns a share's outcome into a toast, with the text taken from string
 * resources through MobSDK's context.
 */
package com.velviria.miao.constellation.util

import app.util.AppToolsKt
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.mob.MobSDK
import com.velviria.miao.constellation.R

/** ShareSDK share outcome: tells the user whether the share went through. */
class ShareCallback : PlatformActionListener {
    override fun onComplete(platform: Platform?, action: Int, result: HashMap<String, Any>?) {
        AppToolsKt.showToast(MobSDK.getContext().getString(R.string.base_share_success))
    }

    /**
     * Any error gives the same failure toast, whatever the platform or cause.
     */
    override fun onError(platform: Platform?, action: Int, throwable: Throwable?) {
        AppToolsKt.showToast(MobSDK.getContext().getString(R.string.base_share_fail))
    }

    /**
     * A cancelled share shows no toast.
     */
    override fun onCancel(platform: Platform?, action: Int) {}
}
