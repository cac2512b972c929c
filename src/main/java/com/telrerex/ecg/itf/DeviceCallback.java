/*
 * Outward callback installed on EcgBleModel through setCallback. Each method receives one relayed
 * connection, scan, adapter, ECG data, analysis, version, battery or typed-value event.
 */
package com.telrerex.ecg.itf;

import android.bluetooth.BluetoothDevice;

import java.util.ArrayList;

public interface DeviceCallback {
    void onConnect();

    void onDisconnect();

    void onBLEDeviceFound();

    void onIsBLEEnable(boolean enable);

    void connectError(int code);

    void bleViewModelCallBackFoundNotBondDevice(String mac, BluetoothDevice device);

    void onECGData(int val);

    void onECGDataAnalysis(int type, int result);

    void onECGDataArray(ArrayList<Integer> list);

    void onDeviceVersion(String mac, byte maj, byte min);

    void onTypeDouble(String mac, int type, double val);

    void onDeviceBattery(String mac, String level);
}
