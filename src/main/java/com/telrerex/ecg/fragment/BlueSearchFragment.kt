/*
 * Runs a timed Bluetooth search for an ECG device. initData starts a spinning animation, registers
 * this fragment as the scan listener and starts a 20-second countdown that ticks every second.
 * Once more than 2 seconds have passed, each tick asks IkEcgManager to scan and toasts any error
 * text from EcgState. A found device cancels the timer, stops the scan and routes with item 2 plus
 * the device address and name; a timeout routes with item 4 instead. The route path depends on
 * whether the host context is RecordActivity.
 */
package com.telrerex.ecg.fragment

import android.os.CountDownTimer
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast

import com.prilerix.edtpatient.router.Router
import com.prilerix.edtpatient.core.base.BaseTitleFragment
import com.dalrelio.patient.R
import com.telrerex.ecg.IkEcgDeviceScanListener
import com.telrerex.ecg.IkEcgManager
import com.telrerex.ecg.activity.RecordActivity
import com.telrerex.ecg.constant.EcgState

class BlueSearchFragment : BaseTitleFragment(), IkEcgDeviceScanListener {
    /**
     * Looks the view up again on every access and throws if the fragment has no view yet.
     */
    private val iv_progress get() = view!!.findViewById<android.widget.ImageView>(R.id.iv_progress)!!

    private lateinit var rotate: Animation
    private lateinit var countdownTimer: MyTimeCountdown

    override fun getLayoutId(): Int {
        return R.layout.fragment_blue_search
    }

    /**
     * 心电设备扫描监听
     */
    private fun initScanEvent() {
        IkEcgManager.getInstance(this.mContext).setBlueDeviceScanListener(this)
    }

    /**
     * 开启一个扫描计时器，每秒一次，2s后开始扫描，直到扫描到设备或超时为止
     */
    private fun openTimeCountdown() {
        // Each call builds a new timer and stores it in countdownTimer. onEcgScanDeviceData and
        // onDestroyRecycleResource cancel whichever timer is stored there.
        countdownTimer = MyTimeCountdown(timeTotal, 1000)
        countdownTimer.start()
    }


    override fun initData() {
        super.initData()

        rotate = AnimationUtils.loadAnimation(mContext, R.anim.scanning)
        iv_progress.startAnimation(rotate)

        initScanEvent()
        openTimeCountdown()
    }

    // Shown again (search again from the found or not-found step): scans again.
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) initData()
    }

    override fun onDestroyRecycleResource() {
        super.onDestroyRecycleResource()
        // countdownTimer is lateinit, so this relies on initData having run before the fragment is
        // destroyed.
        countdownTimer.cancel()
        mContext?.let {
            IkEcgManager.getInstance(it).stopBlueDeviceScan()
        }
    }

    override fun onEcgScanDeviceData(address: String?, name: String?) {
        countdownTimer.cancel()
        iv_progress.clearAnimation()
        IkEcgManager.getInstance(mContext).stopBlueDeviceScan()
        // Inside RecordActivity the result goes to the measure route; from any other host it goes
        // to the equipment detail route.
        val pathName = when (mContext) {
            is RecordActivity -> "/measure/measure"
            else -> "/equipment/detail"
        }
        // The item number and the fragmentTags index are both 2, so the target screen receives a
        // matching pair for the found-device step.
        Router.build(pathName)
                .withInt("item", 2)
                .withString("tag", RecordActivity.fragmentTags[2])
                .withString("deviceId", address)
                .withString("deviceName", name)
                .navigation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /*
         *  设定20秒搜索超时
         */
        const val timeTotal: Long = 20000

    }


    /**
     * Inner class so the timer callbacks can reach iv_progress and mContext of the fragment.
     */
    inner class MyTimeCountdown(val millisInFuture: Long, val countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onFinish() {
            iv_progress.clearAnimation()
            IkEcgManager.getInstance(mContext).stopBlueDeviceScan()

            val pathName = when (mContext) {
                is RecordActivity -> "/measure/measure"
                else -> "/equipment/detail"
            }
            // Index 4 pairs the not-found step with its tag, and no device fields are sent.
            Router.build(pathName)
                    .withInt("item", 4)
                    .withString("tag", RecordActivity.fragmentTags[4])
                    .navigation()
        }

        override fun onTick(millisUntilFinished: Long) {


            // Elapsed time is the total minus the time remaining. For example, millisUntilFinished
            // 17000 gives 3000 ms elapsed, which passes. The first ticks, at about 0, 1000 and
            // 2000 ms elapsed, do not start a scan. Every later tick calls startBlueDeviceScan
            // again.
            if (((timeTotal) - millisUntilFinished) > 2000) {

                val isPermit = IkEcgManager.getInstance(mContext).startBlueDeviceScan()
                // A non-null message means the scan request returned an error state, which is
                // shown to the user.
                val e =     EcgState.getEcgErrorMessage(isPermit)
                if (e != null) {
                    val toast = Toast.makeText(mContext, e, Toast.LENGTH_SHORT)
                    toast.show()
                }

            }


        }


    }


}
