/*
 * Extends BlueFindFragment to reuse its deviceId and deviceName arguments, but shows its own
 * layout. When the "unbind" argument is true, it hides the success text and relabels the button.
 * Its button then opens a confirm dialog that removes the user from the white list and routes to
 * tab 0. Without that flag, the button routes with item -1. initData does not call super, so the
 * parent's listeners and IKLibrary lookup are not set up here.
 */
package com.telrerex.ecg.fragment

import android.support.v7.app.AlertDialog
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.prilerix.edtpatient.R
import com.prilerix.edtpatient.router.Router
import com.telrerex.ecg.IkEcgManager
import com.telrerex.ecg.activity.RecordActivity

class BlueBindFragment : BlueFindFragment() {
    private var canUnBind = false
    /**
     * Calls super first so that the parent reads deviceId and deviceName before the unbind flag is
     * read.
     */
    override fun initArgument() {
        super.initArgument()
        val arguments = arguments
        if (arguments != null) {
            canUnBind = arguments.getBoolean("unbind", false)
        }
    }

    override fun getLayoutId(): Int {
        return com.dalrelio.patient.R.layout.fragment_blue_binded
    }

    override fun initData() {
        if (canUnBind) {
            val textView = view!!.findViewById<TextView>(R.id.tv_bind_success)
            textView?.visibility = View.GONE
            val button = view!!.findViewById<Button>(R.id.btn_bind)
            button?.text = "解绑设备"
        }
        view!!.findViewById<Button>(R.id.btn_bind)!!.setOnClickListener {
            startMeasure()
        }
        // Fills the blue_find_id format string with the device id, or with the placeholder text
        // when no id was passed.
        val deviceId = String.format(
            resources.getString(com.dalrelio.patient.R.string.blue_find_id),
            this.deviceId ?: "未发现设备"
        )
        val textView = view!!.findViewById<TextView>(R.id.tv_device)!!
        textView.text = deviceId
    }

    private fun startMeasure() {
        if (canUnBind) {
            showConfirmDialog()
            return
        }

        // The route depends on the host: a RecordActivity host goes to "/measure/measure" and any
        // other host goes to "/equipment/detail".
        Router.build(if (mContext is RecordActivity) "/measure/measure" else "/equipment/detail")
                .withInt("item", -1)
                .navigation()

    }

    private fun showConfirmDialog() {
        AlertDialog.Builder(mContext)
            .setTitle("提示")
            .setMessage("是否确定解绑设备？")
            .setPositiveButton("解绑") { p0, p1 ->
                unbindDevice()
            }
            .setNegativeButton("取消") { _, _ -> }
            .show()
    }

    private fun unbindDevice() {
        // Returns without unbinding or navigating when the user, its bean or huid is null.
        val iKuserId = mUser?.bean?.huid ?: return
        IkEcgManager.getInstance(mContext).removeWhiteList(mContext, iKuserId)
        skipToIndex()
    }

    private fun skipToIndex() {
        // Item 0 is paired with fragmentTags[0], so the index and the tag point at the same
        // screen.
        Router.build(if (mContext is RecordActivity) "/measure/measure" else "/equipment/detail")
                .withInt("item", 0)
                .withString("tag", RecordActivity.fragmentTags[0])
                .navigation()

    }

}
