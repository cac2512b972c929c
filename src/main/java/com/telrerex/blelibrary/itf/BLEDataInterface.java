package com.telrerex.blelibrary.itf;

import android.bluetooth.BluetoothDevice;

import com.telrerex.blelibrary.bean.BleDeviceBean;

/**
 * Data callbacks of the link: what the native protocol parser (BLEClient) and the GATT reads
 * deliver.
 */
public interface BLEDataInterface {
    void CallBackBatteryState(String specData, String battery);
    void CallBackBloodPresureDataFunc(String specData, int systolic, int diastolic, int pulse, int state);
    void CallBackEcgHeartDataFunc(String specData, int[] data);
    void CallBackNearbyDevicesFunc(String specData, String devices);
    void CallBackSleepaceDataFunc(String data);
    void CallBackTooMuchPacketLostFunc(String specData, int lost);
    void CallBackTypeDouble(String specData, int type, double value);
    void CallBackUpdateDevInfo(String specData, BleDeviceBean deviceBean);
    void CallBackFoundNotBoundDevice(String specData, BluetoothDevice device);
}
