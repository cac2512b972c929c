/*
 * Rate, signal, level and analysis updates; the sending controller is the first argument, so one
 * listener can serve several controllers.
 */
package com.telrerex.ecg.itf;

public interface DataListener {
    void onRateChanged(ObservableDeviceController d, double rate);

    void onSignalChanged(ObservableDeviceController d, double sig);

    void onLevelChanged(ObservableDeviceController d, int level);

    void onAnalysisResult(ObservableDeviceController d, int result, int raw);
}
