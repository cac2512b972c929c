/*
 * Declares an activity that adds nothing to the base Activity class.
 */
package com.prilerix.zxing.android;

import android.app.Activity;

public final class PreferencesActivity extends Activity {
}
