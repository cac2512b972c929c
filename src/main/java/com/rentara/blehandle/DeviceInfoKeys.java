/*
 * Map keys under which BleScanTool reports each matched device's name, serial and MAC.
 */
package com.rentara.blehandle;

public interface DeviceInfoKeys {
    String DEVICE_NAME_KEY = "deviceName";
    String DEVICE_SN_KEY = "deviceSn";
    String DEVICE_MAC_KEY = "deviceMacAddress";
}
