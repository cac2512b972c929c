// Stand-in for EaseUI's com.hyphenate.easeui.ui.EaseBaseActivity (not recovered, not served): the
// base of EaseUI's screens, a FragmentActivity.
package com.hyphenate.easeui.ui;

import android.annotation.SuppressLint;
import android.support.v4.app.FragmentActivity;

@SuppressLint("Registered")
public class EaseBaseActivity extends FragmentActivity {
}
