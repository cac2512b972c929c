/*
 * Connection, scan, adapter-state, device-info and sample-array events from a BLE connector.
 * EcgBleModel implements it and relays each event.
 */
package com.telrerex.ecg.itf;

import android.bluetooth.BluetoothDevice;

public interface BleEventListener {
    void onConnected();

    void onDisconnected();

    void onScanFinished();

    void onBleStateChanged(boolean enabled);

    void onDeviceFound(String mac, BluetoothDevice device);

    void onVersion(String mac, byte maj, byte min);

    void onBattery(String mac, String level);

    void onConnectError(int code);

    void onTypedValue(String mac, int type, double value);

    /**
     * len is the count of valid leading entries in data; the receiver reads only those.
     */
    void onDataArray(String mac, int[] data, int len);
}
