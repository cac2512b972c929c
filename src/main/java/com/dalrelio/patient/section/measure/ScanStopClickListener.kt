package com.dalrelio.patient.section.measure

import android.view.View
import android.widget.ImageView
import com.prilerix.edtpatient.R

/**
 * Scan Stop Click
 * Stop btn to stop scan ecg devices
 */
internal class ScanStopClickListener(private val activity: XinScanActivity) : View.OnClickListener {
    /**
     * Found devices are kept, so Bind still works after stopping.
     */
    override fun onClick(v: View?) {
        activity.getIkLibrary()!!.IKStopEcgDeviceScan()
        val scanner: ImageView =activity.findViewById(R.id.scanning_scan)!!
        scanner.clearAnimation()
    }
}
