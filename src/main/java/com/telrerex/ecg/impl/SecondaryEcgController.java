package com.telrerex.ecg.impl;

import com.telrerex.ecg.itf.DataListener;
import com.telrerex.ecg.itf.EcgController;

import java.util.ArrayList;
import java.util.List;

/**
 * The third-party (NeuroSky) algorithm of EcgBleModel. Its SDK is not part of the project and
 * EcgBleModel never makes it the active controller: it keeps its listeners and the last values
 * it is given, and records nothing.
 */
public class SecondaryEcgController implements EcgController {

    private final List<DataListener> listeners = new ArrayList<>();
    private EcgMode mode = EcgMode.ECGModeNeurosky;
    private int rate;

    @Override
    public void addListener(DataListener l) {
        listeners.add(l);
    }

    @Override
    public void start() {
    }

    @Override
    public void setMode(EcgMode mode) {
        this.mode = mode;
    }

    @Override
    public void setDataLength(int len) {
    }

    @Override
    public void setSampleRate(int rate) {
        this.rate = rate;
    }

    @Override
    public void setGain(double gain) {
    }

    @Override
    public void connectDevice(String mac) {
    }

    @Override
    public void transferData(String mac, int id, int cid, int[] a, int[] d) {
    }

    @Override
    public void disconnect() {
    }

    @Override
    public void setUserMode(int mode) {
    }

    @Override
    public void selectDevice(String mac) {
    }

    @Override
    public int checkDevice(String mac) {
        return 0;
    }

    @Override
    public void reset() {
    }

    @Override
    public String getStatus() {
        return "";
    }

    @Override
    public void applyConfig(String cfg) {
    }

    @Override
    public int getBatteryLevel() {
        return 0;
    }

    @Override
    public int sendPacket(String[] ids, String[] info, String mac) {
        return 0;
    }

    @Override
    public int writeParam(int cmd, String val) {
        return 0;
    }

    @Override
    public int readParam(int cmd, String key) {
        return 0;
    }

    @Override
    public String queryInfo(String key) {
        return "";
    }

    @Override
    public String readSetting(String key) {
        return "";
    }
}
