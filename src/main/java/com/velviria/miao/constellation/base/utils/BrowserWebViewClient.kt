/*
 * Keeps every link tap inside the same WebView by loading the requested URL into that view itself.
 */
package com.velviria.miao.constellation.base.utils

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/** Opens every link inside the same WebView. */
class BrowserWebViewClient : WebViewClient() {
  override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
    view.loadUrl(request.url.toString())
    // Returning true tells the WebView this load is already handled.
    return true
  }
}
