/*
 * A UI-thread task that records one scan result in the scan activity's found-device map and then
 * redraws the whole device list. A device address that is already in the map is ignored.
 */
package com.dalrelio.patient.section.measure

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.prilerix.edtpatient.R

/**
 * Device Found Runnable
 * Run on UI Thread
 */
internal class DeviceFoundRunnable(
    private val scanCallback: DeviceScanCallback,
    private val address: String?,
    private val name: String?
) : Runnable {
    override fun run() {
        // Skipping known addresses keeps the list free of duplicates. ScanStartClickListener
        // clears the map, so devices found before a restart appear again.
        if (!scanCallback.activity.getFoundDevices().containsKey(address)) {
            val bindButton: Button = scanCallback.activity.findViewById(R.id.btn_bind)!!
            bindButton.visibility = View.VISIBLE
            scanCallback.activity.getFoundDevices().put(address, name)

            // Foreach and show all founded devices
            val macs = scanCallback.activity.getFoundDevices().keys
            // The text is rebuilt from every entry, one "address:name" line each, ending in CRLF;
            // for example, devices a→x and b→y give "a:x\r\nb:y\r\n".
            val builder = StringBuffer()
            for (mac in macs) {
                builder.append(mac)
                builder.append(":")
                builder.append(scanCallback.activity.getFoundDevices()[mac])
                builder.append("\r\n")
            }
            val scanShow: TextView = scanCallback.activity.findViewById(R.id.show_scan)!!
            scanShow.text = builder.toString()
        }
    }
}
