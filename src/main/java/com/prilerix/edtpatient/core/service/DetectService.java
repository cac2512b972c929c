package com.prilerix.edtpatient.core.service;

import android.accessibilityservice.AccessibilityService;
import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityEvent;

/**
 * The kiosk's accessibility service; BaseCheckEcgActivity asks the user to enable it in exhibition
 * mode while isAccessibilityServiceEnabled says it is off.
 */
public class DetectService extends AccessibilityService {

    public static boolean isAccessibilityServiceEnabled(Context context) {
        String enabled = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        String self = new ComponentName(context, DetectService.class).flattenToString();
        return !TextUtils.isEmpty(enabled) && enabled.contains(self);
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public void onInterrupt() {
    }
}
