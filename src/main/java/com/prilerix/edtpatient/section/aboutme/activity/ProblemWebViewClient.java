/*
 * WebViewClient for NormalProblemActivity's page; it keeps a reference to the activity, and
 * onPageFinished only defers to the default WebViewClient behaviour.
 */
package com.prilerix.edtpatient.section.aboutme.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class ProblemWebViewClient extends WebViewClient {
    final NormalProblemActivity activity;

    ProblemWebViewClient(NormalProblemActivity normalProblemActivity) {
        this.activity = normalProblemActivity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }
}
