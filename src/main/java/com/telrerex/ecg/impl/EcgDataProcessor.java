package com.telrerex.ecg.impl;

import com.telrerex.ecg.itf.EcgDataListener;
import com.telrerex.ecg.itf.ListenerController;
import com.telrerex.ecgsdklib.EcgAnalyzeSdk;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Collects the filtered samples of the running check (EcgAnalyzeSdk's real-time callback) and
 * hands them to the listeners in batches of the window size.
 */
public class EcgDataProcessor implements ListenerController {

    private final List<EcgDataListener> listeners = new CopyOnWriteArrayList<>();
    private ArrayList<Integer> batch = new ArrayList<>();
    private int windowSize = 25;
    private int threshold;

    @Override
    public void addEcgListener(EcgDataListener l) {
        listeners.add(l);
    }

    @Override
    public void setWindowSize(int size) {
        windowSize = size;
    }

    @Override
    public void setThreshold(int level) {
        threshold = level;
    }

    @Override
    public void configure(String address, String deviceName) {
        batch = new ArrayList<>();
        EcgAnalyzeSdk.getInstance().setCallBackCheckRealTimeEcg(new EcgAnalyzeSdk.CallBackCheckRealTimeEcg() {
            @Override
            public void callBackCheckRealTimeEcg(int value) {
                onSample(value);
            }
        });
    }

    private synchronized void onSample(int value) {
        batch.add(value);
        if (batch.size() >= windowSize) {
            ArrayList<Integer> full = batch;
            batch = new ArrayList<>();
            for (EcgDataListener l : listeners) {
                l.onEcgData(full);
            }
        }
    }

    @Override
    public void setLevel(int level) {
    }

    @Override
    public synchronized void pause() {
        batch = new ArrayList<>();
    }

    @Override
    public void destroy() {
        EcgAnalyzeSdk.getInstance().setCallBackCheckRealTimeEcg(null);
        listeners.clear();
    }
}
