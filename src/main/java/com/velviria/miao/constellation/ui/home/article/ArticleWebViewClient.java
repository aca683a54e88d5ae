/*
 * Intercepts link clicks in the article detail WebView and opens each clicked URL in a separate
 * WebActivity instead of navigating the embedded page.
 */
package com.velviria.miao.constellation.ui.home.article;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velviria.miao.constellation.base.utils.WebActivity;

public final class ArticleWebViewClient extends WebViewClient {
    public final ArticleDetailActivity activity;

    public ArticleWebViewClient(ArticleDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        WebActivity.start(this.activity, url);
        // Returning true tells the WebView not to load the URL itself, so the article page stays
        // in place.
        return true;
    }
}
