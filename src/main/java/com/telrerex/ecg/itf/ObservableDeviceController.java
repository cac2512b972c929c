/*
 * Device controller that reports rate, signal, level and analysis changes to added DataListener
 * instances.
 */
package com.telrerex.ecg.itf;

public interface ObservableDeviceController extends DeviceController {
    void addListener(DataListener l);
}
