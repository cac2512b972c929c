/*
 * Abstract base for login screens that applies a themed system-bar colour when views are
 * initialised.
 */
package com.prilerix.edtpatient.core.entry;

import android.os.Handler;

import com.prilerix.edtpatient.core.base.EhBaseActivity;

public abstract class BaseLoginActivity extends EhBaseActivity {

    Handler handler = new Handler();
    private int countdownSeconds = 60;

    @Override
    public void initView() {
        super.initView();
        // Runs after the parent's initView, so this colour replaces any the parent set.
        setFitSystemForTheme(true, "#84ace0");
    }


}
