package com.telrerex.blelibrary.itf;

/**
 * The host screen's life cycle, passed on to the link (implemented by BLEManager).
 */
public interface IBLELifeCycle {
    void onDestroy();
    void onPause();
    void onResume(String bandAddress, String deviceName);
}
