package com.dalrelio.patient.section.measure

import android.widget.Toast

/**
 * Show Over Toast
 * Run on UI Thread
 * Tips: After EcgDetect Over!!!
 */
internal class ShowOverToastRunnable(private val activity: XinMeasureActivity) : Runnable {
    override fun run() {
        Toast.makeText(activity.mContext, "EcgDetect over!", Toast.LENGTH_SHORT).show()
    }
}
