/*
 * Callback given the ID of a device not on the whitelist.
 */
package com.rentara.iklibrary;

public interface IIKEcgDeviceNoWhiteListEvent
{
    public void OnEcgDeviceNoWhiteListEvent(String deviceID);
}
