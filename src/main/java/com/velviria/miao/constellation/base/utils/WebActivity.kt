/*
 * Hosts a web page whose URL arrives as the "url" intent extra set by start. onCreate enables
 * JavaScript and DOM storage, installs the client and a JavaScript bridge, then loads the URL, or
 * finishes at once if the extra is empty. Back presses walk the page history before closing the
 * activity. The view binding is inflated lazily on first access, and that access also sets it as
 * the content view.
 */
package com.velviria.miao.constellation.base.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.webkit.JavascriptInterface
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import app.util.AppToolsKt
import com.velviria.miao.constellation.R
import com.velviria.miao.constellation.base.base.BaseActivity
import com.velviria.miao.constellation.base.databinding.BaseActivityWebBinding
import kotlin.LazyThreadSafetyMode

class WebActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context?, url: String) {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("url", url)
            // NEW_TASK lets start be called with a non-activity context, such as the application
            // context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context!!.startActivity(intent)
        }

        const val DEFAULT_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.base_activity_web)
        binding.baseTitleBar.setLeft(getString(R.string.base_close)) {
            finish()
        }
        val url = intent.getStringExtra("url");
        // A missing or empty url closes the activity, but the long-click listener below is still
        // attached.
        if (TextUtils.isEmpty(url)) finish()
        else {
            val webSettings = binding.baseWebView.settings
            webSettings.javaScriptEnabled = true
            webSettings.domStorageEnabled = true
            webSettings.javaScriptCanOpenWindowsAutomatically = true
            binding.baseWebView.webViewClient = BrowserWebViewClient()
            // Page scripts reach JsInterface through this global name, and only its methods marked
            // @JavascriptInterface can be called.
            binding.baseWebView.addJavascriptInterface(JsInterface(), "MMCWKEventClient");
            AppToolsKt.log(url!!)
            binding.baseWebView.loadUrl(url);
        }
        binding.baseWebView.setOnLongClickListener(ImageLongClickListener(this))
    }

    override fun onBackPressed() {
        if (binding.baseWebView.canGoBack()) {
            binding.baseWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    // Inflates the binding by reflection, sets it as content view and binds the lifecycle
    val binding: BaseActivityWebBinding by lazy(LazyThreadSafetyMode.NONE) {
        val inflated: ViewBinding = BaseActivityWebBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as BaseActivityWebBinding
        setContentView(inflated.root)
        // Only a data binding needs a lifecycle owner to observe LiveData, so a plain view binding
        // skips this step.
        if (inflated is ViewDataBinding) {
            inflated.lifecycleOwner = this
        }
        inflated as BaseActivityWebBinding
    }

    class JsInterface {
        @JavascriptInterface
        fun postMessage(data: String) {
            // Messages posted from the page are only logged, with a dash prefix.
            AppToolsKt.log("-----$data")
        }
    }

}
