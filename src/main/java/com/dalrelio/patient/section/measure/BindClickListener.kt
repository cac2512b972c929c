package com.dalrelio.patient.section.measure

import android.view.View

/**
 * Bind device Click
 * To bind first device at foundDevice
 * Tips: show bind btn after foundDevices count over 0
 */
internal class BindClickListener(private val activity: XinScanActivity) : View.OnClickListener {
    /**
     * Index 0 of an ArrayMap is the key with the lowest hash, not necessarily the first device
     * found.
     */
    override fun onClick(v: View?) {
        if (activity.getFoundDevices().size > 0) {
            val mac = activity.getFoundDevices().keyAt(0)
            activity.getIkLibrary()?.apply {
                IKSetEcgDeviceWhiteList(mac, activity.getFoundDevices()[mac])
            }

        }
    }
}
