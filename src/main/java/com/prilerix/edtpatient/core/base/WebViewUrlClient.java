/*
 * WebViewClient that keeps link navigation inside the current WebView.
 */
package com.prilerix.edtpatient.core.base;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebViewUrlClient extends WebViewClient {
    final WebViewActivity activity;

    WebViewUrlClient(WebViewActivity activity) {
        this.activity = activity;
    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {//   重写此方法表明点击网页里面的链接还是在当前的 webView里跳转，不跳到浏览器那边
        // Loading the URL here and returning true keeps it in this view. Returning false would
        // also let the WebView load it.
        view.loadUrl(url);
        return true;
    }
}
