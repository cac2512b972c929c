/*
 * The start button restarts a device scan from a clean state: it resets the displayed list and
 * found-device map, stops any check and running scan, then starts scanning and the animation.
 */
package com.dalrelio.patient.section.measure

import android.view.View
import android.widget.TextView
import com.prilerix.edtpatient.R

/**
 * Scan Start Click
 * Start btn to start scan ecg devices
 */
internal class ScanStartClickListener(private val activity: XinScanActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val scanShow: TextView = activity.findViewById(R.id.show_scan)!!
        scanShow.text = "----------------"
        // Clearing the map matters because DeviceFoundRunnable skips addresses already present;
        // without it, devices found earlier would not be listed again.
        activity.getFoundDevices().clear()
        activity.getIkLibrary()!!.IKStopEcgCheck()
        activity.getIkLibrary()!!.IKStopEcgDeviceScan()
        activity.getIkLibrary()!!.IKStartEcgDeviceScan()
        XinScanActivity.restartScan(activity)
    }
}
