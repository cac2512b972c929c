/*
 * Basic control plus a range setter and a BleEventListener; EcgBleModel's connector has this type.
 */
package com.telrerex.ecg.itf;

public interface SyncController extends BasicController {
    void setRange(int min, int max);

    void setBleListener(BleEventListener l);
}
