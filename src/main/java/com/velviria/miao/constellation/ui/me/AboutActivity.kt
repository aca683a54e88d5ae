/*
 * Shows the About screen: two text views open the policy and service pages in WebActivity, and a
 * third shows the app version. All views are reached through a lazily inflated view binding whose
 * first access swaps in its own root as the content view.
 */
package com.velviria.miao.constellation.ui.me

import app.util.AppToolsKt
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.velviria.miao.constellation.R
import com.velviria.miao.constellation.base.base.BaseActivity
import com.velviria.miao.constellation.base.ext.click
import com.velviria.miao.constellation.base.utils.WebActivity
import com.velviria.miao.constellation.databinding.MeAboutActivityBinding
import kotlin.LazyThreadSafetyMode

class AboutActivity : BaseActivity() {
    // Inflated on first use; its root then replaces the current content view.
    private val binding: MeAboutActivityBinding by lazy(LazyThreadSafetyMode.NONE) {
        // Calls the binding's static inflate(LayoutInflater) by reflection, hence the null
        // receiver.
        val viewBinding: ViewBinding = MeAboutActivityBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as MeAboutActivityBinding
        setContentView(viewBinding.root)
        // Only data bindings take a lifecycle owner, which lets their bound LiveData follow this
        // activity.
        if (viewBinding is ViewDataBinding) {
            viewBinding.lifecycleOwner = this
        }
        viewBinding as MeAboutActivityBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first access to binding on the next line replaces this content with the binding's
        // root, so the listeners attach to the binding's views.
        setContentView(R.layout.me_about_activity)

        binding.privacyTv.click {
            WebActivity.start(this, "https://protocol.example/ljms/agreementdetail.html?app_name=幸喵星座&company=ExampleCompany")
        }

        binding.agreementTv.click {
            WebActivity.start(this, "https://protocol.example/ljms/serve.html?app_name=幸喵星座")
        }

        // The version string is shown with a leading "V".
        binding.versionTv.text = "V${AppToolsKt.getAppVersion(this)}"
    }
}
