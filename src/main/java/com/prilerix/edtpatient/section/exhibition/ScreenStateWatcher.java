/*
 * Reports screen on, screen off, unlock and home-key presses to a single ScreenStateListener.
 * startWatching stores the listener, registers an inner BroadcastReceiver for four system actions,
 * and then reports the current screen state once from PowerManager, so the caller learns it
 * without waiting for a broadcast. Later broadcasts reach the listener through the receiver, and
 * stopWatching unregisters it.
 */
package com.prilerix.edtpatient.section.exhibition;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

/**
 * 监听屏幕状态
 */

public class ScreenStateWatcher {

    private ScreenStateListener listener;
    private ScreenBroadcastReceiver receiver;
    /**
     * Set once the receiver is registered. stopWatching reads it, so calling stop before start
     * does not unregister a receiver that was never registered.
     */
    private boolean registered;

    private Context context;

    public ScreenStateWatcher(Context context) {
        this.context = context;
        receiver = new ScreenBroadcastReceiver();
    }

    /**
     * Calls onScreenOn or onScreenOff depending on isScreenOn, and does nothing when no listener
     * is set.
     */
    private void notifyScreenState() {
        PowerManager manager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        //判断是否开屏
        if (manager.isScreenOn()) {
            if (listener != null) {
                listener.onScreenOn();
            }
        } else {
            if (listener != null) {
                listener.onScreenOff();
            }
        }
    }

    //注册监听
    private void registerScreenReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        context.registerReceiver(receiver, filter);
        registered = true;
    }

    public void startWatching(ScreenStateListener listener) {
        // The listener is stored before registration, so the receiver, which calls it without a
        // null check, finds it on the first broadcast.
        this.listener = listener;
        registerScreenReceiver();
        notifyScreenState();
    }

    public void stopWatching() {
        if (registered) {
            context.unregisterReceiver(receiver);
        }
    }

    //监听屏幕状态
    private class ScreenBroadcastReceiver extends BroadcastReceiver {

        private String lastAction = null;

        final String reasonExtra = "reason";
        final String recentAppsReason = "recentapps";
        final String homeKeyReason = "homekey";

        @Override

        public void onReceive(Context context, Intent intent) {
            lastAction = intent.getAction();
            if (Intent.ACTION_SCREEN_ON.equals(lastAction)) {
                listener.onScreenOn();
            } else if (Intent.ACTION_SCREEN_OFF.equals(lastAction)) {
                listener.onScreenOff();
            } else if (Intent.ACTION_USER_PRESENT.equals(lastAction)) {
                listener.onUserPresent();
            } else if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(lastAction)) {
                // The home key arrives as a close-system-dialogs broadcast with reason "homekey".
                // Reason "recentapps" is matched but reported to nobody, and a missing or other
                // reason is ignored.
                String rawReason = intent.getStringExtra(reasonExtra);
                if (rawReason != null) {
                    if (rawReason.equals(homeKeyReason)) {
                        listener.onHomeKey();
                    } else if (rawReason.equals(recentAppsReason)) {
                        //长按home
                    }
                }
            }
        }

    }

    /**
     * 切屏监听
     */
    public interface ScreenStateListener {
        void onScreenOn();

        void onScreenOff();

        void onUserPresent();

        void onHomeKey();
    }

}
