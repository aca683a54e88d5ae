package com.velviria.miao.constellation.base.base

import android.app.Application
import app.util.AppGlobals
import com.mob.MobSDK
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure

class BaseApplication : Application() {
  override fun onCreate() {
    super.onCreate()
    // Set first, before any SDK init, so code reading AppGlobals.application finds it.
    AppGlobals.application = this
    // MMKV must be initialised before the privacy flag below is read.
    MMKV.initialize(this)
    // The lists' pull-to-refresh and load-more need a header and footer.
    SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
    SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
    // The splash runs initAfterPrivacyAgreed on the first consent; later starts do it here.
    if (MMKV.mmkvWithID("base").decodeBool("is_agree_privacy", false)) initAfterPrivacyAgreed()
  }

  /** Starts the SDKs that may run only after the privacy policy is accepted (Umeng reads UMENG_* from the manifest). */
  fun initAfterPrivacyAgreed() {
    MobSDK.init(this)
    // Order matters: preInit must run before init.
    UMConfigure.preInit(this, null, null)
    UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null)
  }
}
