/*
 * Receives batches of ECG sample values; EcgBleModel forwards each batch to its DeviceCallback.
 */
package com.telrerex.ecg.itf;

import java.util.ArrayList;

public interface EcgDataListener {
    void onEcgData(ArrayList<Integer> data);
}
