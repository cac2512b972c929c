/*
 * The device-scan screen. initData loads the scanning animation and registers a DeviceScanCallback
 * with the shared IKLibrary instance. Each found device reaches foundDevices through
 * DeviceFoundRunnable, keyed by address with the name as value. The start, stop and bind buttons
 * get separate listener classes, which reach this screen's state only through getIkLibrary,
 * getFoundDevices and restartScan.
 */
package com.dalrelio.patient.section.measure

import android.annotation.SuppressLint
import android.support.annotation.RequiresApi
import android.util.ArrayMap
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import com.prilerix.edtpatient.core.base.EhBase2Activity
import com.rentara.iklibrary.IKLibrary
import com.dalrelio.patient.R

class XinScanActivity : EhBase2Activity() {

    private var ikLibrary: IKLibrary?=null
    private var scanAnimation: Animation?=null

    /**
     * Changed only from UI-thread code (DeviceFoundRunnable and the click listeners), so it is
     * never written from two threads.
     */
    @SuppressLint("NewApi")
    private val foundDevices = ArrayMap<String?, String?>()


    private fun loadScanAnimation(){
        // Must run before startScanAnimation, which passes scanAnimation to startAnimation;
        // initData handles this ordering.
        scanAnimation = AnimationUtils.loadAnimation(this, R.anim.scanning)
    }


    private fun initScanner(){
        ikLibrary = IKLibrary.getInstance(this)
        // Every later scan result goes to the new DeviceScanCallback, which holds this activity.
        ikLibrary!!.IKRegistEcgDeviceScanEvent(DeviceScanCallback(this))
    }

    private fun startScanAnimation(){
        val scanner: ImageView = findViewById(com.prilerix.edtpatient.R.id.scanning_scan)!!
        scanner.startAnimation(scanAnimation)
    }

    override fun initData() {
        super.initData()
        loadScanAnimation()
        initScanner()
    }

    @RequiresApi(19)
    override fun initListener() {
        findViewById<Button>(com.prilerix.edtpatient.R.id.btn_scan_start)!!.setOnClickListener(ScanStartClickListener(this))
        findViewById<Button>(com.prilerix.edtpatient.R.id.btn_scan_stop)!!.setOnClickListener(ScanStopClickListener(this))
        findViewById<Button>(com.prilerix.edtpatient.R.id.btn_bind)!!.setOnClickListener(BindClickListener(this))
    }

    override fun getLayoutId() = R.layout.activity_scan

    override fun initView() {

    }

    fun getIkLibrary(): IKLibrary? = ikLibrary

    fun getFoundDevices():ArrayMap<String?, String?> = foundDevices

    companion object{
        /**
         * Exposes the private startScanAnimation so ScanStartClickListener can restart the
         * animation after starting a scan.
         */
        fun restartScan(activity: XinScanActivity){
            activity.startScanAnimation()
        }

        private const val pdfPathKey = "pdfpath"
    }
}
