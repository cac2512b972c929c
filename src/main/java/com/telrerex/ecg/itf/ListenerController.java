/*
 * Basic control plus ECG listener registration, window size and threshold; EcgBleModel's data
 * processor has this type.
 */
package com.telrerex.ecg.itf;

public interface ListenerController extends BasicController {
    void addEcgListener(EcgDataListener l);

    void setWindowSize(int size);

    void setThreshold(int level);
}
