package com.telrerex.blelibrary.itf;

/**
 * Bluetooth LE operations of the ECG recorder link (implemented by BLEOperationImp).
 */
public interface IBLEOperation {
    void closeBLE_ClearOnly();
    void connectTimout();
    void closeConnect();
    void enableBLE();
    void disableBLE();
    boolean isBLEEnable();
    void connect();
    void disConnect();
    void setConnectMode(int mode);
    void startBLE();
    void initOrReset();
    void startScan();
    void stopScan();
    void stopBle();
    int getConnectMode();
    void clearUserChangeMode();
    void setMacConnectCount(int macCount);
}
