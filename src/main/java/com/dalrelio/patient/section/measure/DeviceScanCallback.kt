/*
 * Receives scan results from the library and hands each one to the UI thread as a
 * DeviceFoundRunnable.
 */
package com.dalrelio.patient.section.measure

import com.rentara.iklibrary.IIKEcgDeviceScanEvent

/**
 * Handle Device Scan EVENT
 */
internal class DeviceScanCallback(val activity: XinScanActivity) : IIKEcgDeviceScanEvent {
    override fun OnEcgScanDeviceData(address: String?, name: String?) {
        activity.runOnUiThread(
            DeviceFoundRunnable(
                this,
                address, name
            )
        )
    }
}
