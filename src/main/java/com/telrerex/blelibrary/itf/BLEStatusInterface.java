package com.telrerex.blelibrary.itf;

/**
 * Link state callbacks.
 */
public interface BLEStatusInterface {
    void onBLEConnect();
    void onBLEConnectError(int code);
    void onBLEDeviceFound();
    void onBLEDisConnect();
    void onIsBLEEnable(boolean isEnable);
}
