/*
 * Keeps link navigation inside the same WebView by loading the requested URL itself and returning
 * true, so the default URL handling is cancelled.
 */
package com.velviria.miao.constellation.ui.home.article;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class ArticleUrlWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (view != null) {
            view.loadUrl(String.valueOf(request != null ? request.getUrl() : null));
        }

        return true;

    }
}
