package com.telrerex.ecg.impl;

import android.content.Context;

import com.telrerex.ecg.itf.DataListener;
import com.telrerex.ecg.itf.EcgController;
import com.telrerex.ecgsdklib.EcgAnalyzeSdk;

import java.util.ArrayList;
import java.util.List;

/**
 * The recorder's own ECG algorithm (EcgAnalyzeSdk, native ecg_sdk): a check records and analyses
 * the samples into a data directory; the analysis values (EcgAnalyzeSdk.ECG_TYPE_*) go to the
 * listeners; afterwards the report, its smart result and the stored samples are read back.
 */
public class PrimaryEcgController implements EcgController {

    private final List<DataListener> listeners = new ArrayList<>();
    private EcgAnalyzeSdk sdk;

    public PrimaryEcgController(Context context) {
    }

    @Override
    public void addListener(DataListener l) {
        listeners.add(l);
    }

    @Override
    public void start() {
        sdk = EcgAnalyzeSdk.getInstance();
        sdk.setCallBackTypeDouble(new EcgAnalyzeSdk.CallBackTypeDouble() {
            @Override
            public void callBackTypeDouble(int type, double value) {
                for (DataListener l : listeners) {
                    l.onAnalysisResult(PrimaryEcgController.this, type, (int) value);
                }
            }
        });
    }

    @Override
    public void setMode(EcgMode mode) {
        sdk.SetMode(mode.getCode());
    }

    @Override
    public void setUserMode(int mode) {
        sdk.SetMode(mode);
    }

    /** Starts a check that records into the data directory mac. */
    @Override
    public void connectDevice(String mac) {
        sdk.EcgAnalyzeSdkCheckStart(mac);
    }

    /** One raw sample from the recorder. */
    @Override
    public void setSampleRate(int rate) {
        sdk.EcgAnalyzeSdkCheckInput(rate);
    }

    /** One smoothed sample (third-party algorithm mode). */
    @Override
    public void setDataLength(int len) {
        sdk.EcgAnalyzeSdkCheckSmoothedInput(len);
    }

    @Override
    public void setGain(double gain) {
        sdk.ThirdPartFilterOutput(gain);
    }

    @Override
    public void disconnect() {
        sdk.EcgAnalyzeSdkCheckStop();
    }

    /** Writes the report of the check; returns its token (empty when there is none). */
    @Override
    public String getStatus() {
        return sdk.EcgAnalyzeSdkCheckMakeReportFileEx();
    }

    /** The smart result (JSON) of a report token. */
    @Override
    public String queryInfo(String key) {
        return sdk.EcgSympEngine(key);
    }

    /** Pixels for a number of millimetres along the time axis of a record. */
    @Override
    public int readParam(int cmd, String key) {
        return sdk.GetUnitsFromMillimeterX(cmd, key);
    }

    /** Units for a number of millimetres along the voltage axis of a record. */
    @Override
    public int writeParam(int cmd, String val) {
        return sdk.GetUnitsFromMillimeterY(cmd, val);
    }

    /** Number of samples in a record. */
    @Override
    public int checkDevice(String mac) {
        return sdk.EcgAnalyzeSdkGetEcgDataLength(mac);
    }

    /** Reads cid samples from index id of a record into a, with the beat marks into d. */
    @Override
    public void transferData(String mac, int id, int cid, int[] a, int[] d) {
        sdk.EcgAnalyzeSdkGetEcgDataFromFile(mac, id, cid, a, d);
    }

    /** Unpacks a packed report file. */
    @Override
    public void applyConfig(String cfg) {
        sdk.EcgAnalyzeSdkUnPackReportFile(cfg);
    }

    @Override
    public void selectDevice(String mac) {
        sdk.SetPersonName(mac);
    }

    @Override
    public void reset() {
        sdk.AnalyzeHeartPrint();
    }

    @Override
    public int getBatteryLevel() {
        return sdk.GetAiNeuralNetWorkVersion();
    }

    @Override
    public int sendPacket(String[] ids, String[] info, String mac) {
        return sdk.GetMatchedHeartPrintDeepIdIndex(ids, info, mac);
    }

    @Override
    public String readSetting(String key) {
        return sdk.GetCurrHeartPrintDeepId();
    }
}
