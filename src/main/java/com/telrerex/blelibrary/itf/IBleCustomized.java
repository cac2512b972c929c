package com.telrerex.blelibrary.itf;

import android.bluetooth.BluetoothDevice;

import com.telrerex.blelibrary.bean.BLEBean;

/**
 * The bound device and the phone quirks the link adapts to (implemented by BleCustomizedImp).
 */
public interface IBleCustomized {
    BLEBean getBindDevice();
    boolean isWeakSignal(int rssi);
    String getDeviceName();
    boolean isBindDevice(BluetoothDevice device);
    boolean isXiaomi();
    boolean isXiaomiHM();
}
