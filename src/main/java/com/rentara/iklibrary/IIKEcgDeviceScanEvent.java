/*
 * Callback receiving each scanned device's name and ID.
 */
package com.rentara.iklibrary;

public interface IIKEcgDeviceScanEvent
{
    public void OnEcgScanDeviceData(String deviceName,String deviceID);
}
