/*
 * Device operations that EcgBleModel implements by delegating to its primary ECG controller,
 * except setUserMode, which goes to the active one. They cover connection, selection, data
 * transfer, parameter read/write, status and battery queries.
 */
package com.telrerex.ecg.itf;

public interface DeviceController {
    void connectDevice(String mac);

    void transferData(String mac, int id, int cid, int[] a, int[] d);

    void disconnect();

    void setUserMode(int mode);

    void selectDevice(String mac);

    int checkDevice(String mac);

    void reset();

    String getStatus();

    void applyConfig(String cfg);

    int getBatteryLevel();

    int sendPacket(String[] ids, String[] info, String mac);

    int writeParam(int cmd, String val);

    int readParam(int cmd, String key);

    String queryInfo(String key);

    String readSetting(String key);
}
