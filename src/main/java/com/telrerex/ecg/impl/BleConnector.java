package com.telrerex.ecg.impl;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.telrerex.blelibrary.BLEManager;
import com.telrerex.blelibrary.bean.BleDeviceBean;
import com.telrerex.blelibrary.itf.BLEDataInterface;
import com.telrerex.blelibrary.itf.BLEStatusInterface;
import com.telrerex.ecg.itf.BleEventListener;
import com.telrerex.ecg.itf.SyncController;

/**
 * The Bluetooth link of EcgBleModel: drives BLEManager (connect to the bound recorder by MAC,
 * pause, destroy, connection interval, supported device type) and turns its status and data
 * callbacks into BleEventListener events.
 */
public class BleConnector implements SyncController, BLEStatusInterface, BLEDataInterface {

    private static BleConnector instance;

    private final BLEManager bleManager;
    private BleEventListener listener;

    public static synchronized BleConnector getInstance(Context context) {
        if (instance == null) {
            instance = new BleConnector(context);
        }
        return instance;
    }

    private BleConnector(Context context) {
        bleManager = BLEManager.getInstace(context);
        bleManager.setBleStatusInterface(this);
        bleManager.setBleDataInterface(this);
    }

    @Override
    public void setBleListener(BleEventListener l) {
        listener = l;
    }

    @Override
    public void configure(String address, String deviceName) {
        bleManager.onResume(address, deviceName);
    }

    /** The device type the native parser accepts (BLEClient.DEVICE_TYPE_*; 0 = ECG recorder). */
    @Override
    public void setLevel(int level) {
        bleManager.SyncRegSupportedDev(level);
    }

    @Override
    public void setRange(int min, int max) {
        bleManager.SetMinAndMaxInterval((short) min, (short) max);
    }

    @Override
    public void pause() {
        bleManager.onPause();
    }

    @Override
    public void destroy() {
        bleManager.onDestroy();
        instance = null;
    }

    @Override
    public void onBLEConnect() {
        if (listener != null) {
            listener.onConnected();
        }
    }

    @Override
    public void onBLEConnectError(int code) {
        if (listener != null) {
            listener.onConnectError(code);
        }
    }

    @Override
    public void onBLEDeviceFound() {
        if (listener != null) {
            listener.onScanFinished();
        }
    }

    @Override
    public void onBLEDisConnect() {
        if (listener != null) {
            listener.onDisconnected();
        }
    }

    @Override
    public void onIsBLEEnable(boolean isEnable) {
        if (listener != null) {
            listener.onBleStateChanged(isEnable);
        }
    }

    @Override
    public void CallBackBatteryState(String specData, String battery) {
        if (listener != null) {
            listener.onBattery(specData, battery);
        }
    }

    @Override
    public void CallBackBloodPresureDataFunc(String specData, int systolic, int diastolic, int pulse, int state) {
    }

    @Override
    public void CallBackEcgHeartDataFunc(String specData, int[] data) {
        if (listener != null && data != null) {
            listener.onDataArray(specData, data, data.length);
        }
    }

    @Override
    public void CallBackNearbyDevicesFunc(String specData, String devices) {
    }

    @Override
    public void CallBackSleepaceDataFunc(String data) {
    }

    @Override
    public void CallBackTooMuchPacketLostFunc(String specData, int lost) {
    }

    @Override
    public void CallBackTypeDouble(String specData, int type, double value) {
        if (listener != null) {
            listener.onTypedValue(specData, type, value);
        }
    }

    @Override
    public void CallBackUpdateDevInfo(String specData, BleDeviceBean deviceBean) {
    }

    @Override
    public void CallBackFoundNotBoundDevice(String specData, BluetoothDevice device) {
        if (listener != null) {
            listener.onDeviceFound(specData, device);
        }
    }
}
