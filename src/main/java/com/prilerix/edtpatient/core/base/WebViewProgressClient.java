/*
 * WebChromeClient that mirrors a WebView's load progress onto the activity's mPbLoad bar.
 */
package com.prilerix.edtpatient.core.base;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebViewProgressClient extends WebChromeClient {
    final WebViewActivity activity;

    WebViewProgressClient(WebViewActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onProgressChanged(WebView view, int newProgress) {//   设置 webView 加载的页面的进度条
        // Only exactly 100 hides the bar. For example, 99 shows it at 99, and a later load
        // starting again makes it visible.
        if (newProgress == 100) {
            activity.mPbLoad.setVisibility(View.GONE);
        } else {
            activity.mPbLoad.setVisibility(View.VISIBLE);
            activity.mPbLoad.setProgress(newProgress);
        }
    }
}
