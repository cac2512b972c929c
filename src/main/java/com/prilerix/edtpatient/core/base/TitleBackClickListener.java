/*
 * Back-click listener for a CommonTitleView. It makes the title bar's back button act like the
 * Back key by calling the held activity's onBackPressed.
 */
package com.prilerix.edtpatient.core.base;

import android.view.View;

import com.prilerix.framework_common.view.CommonTitleView;

class TitleBackClickListener implements CommonTitleView.OnBackClickListener {

    final EhBase2Activity activity;

    TitleBackClickListener(EhBase2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick(View view) {
        activity.onBackPressed();
    }
}
