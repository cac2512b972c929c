/*
 * Device operations and basic control for a view layer, plus a view listener and a range setter.
 */
package com.telrerex.view;

import com.telrerex.ecg.itf.BasicController;
import com.telrerex.ecg.itf.DeviceController;

public interface ViewController extends DeviceController, BasicController {
    void setViewListener(BleViewListener vl);

    void setRange(int min, int max);
}
