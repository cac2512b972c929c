/*
 * Combines device operations and basic control with a range setter and DeviceCallback
 * registration.
 */
package com.telrerex.ecg.itf;

public interface ExtendedController extends DeviceController, BasicController {
    void setRange(int min, int max);

    void setCallback(DeviceCallback cb);
}
