/*
 * View-facing callbacks for readiness, found devices, ECG sample batches, version text, typed
 * values, error codes, scan end, status text, range changes and disconnection; events tied to a
 * device carry its MAC.
 */
package com.telrerex.view;

import android.bluetooth.BluetoothDevice;

import java.util.ArrayList;

public interface BleViewListener {
    void onReady();

    void onDeviceFound(String mac, BluetoothDevice device);

    void onEcgSamples(ArrayList<Integer> samples);

    void onVersionInfo(String mac, String version);

    void onValueReported(String mac, int type, double value);

    void onErrorCode(int code);

    void onScanFinished();

    void onStatusText(String mac, String text);

    void onRangeChanged(int min, int max);

    void onDisconnected();
}
