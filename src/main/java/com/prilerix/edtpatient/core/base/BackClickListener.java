/*
 * Forwards a click on any view to the held WebViewActivity's onBackPressed, so that view acts as a
 * back button.
 */
package com.prilerix.edtpatient.core.base;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final WebViewActivity activity;
    BackClickListener(WebViewActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View v) { activity.onBackPressed(); }
}
