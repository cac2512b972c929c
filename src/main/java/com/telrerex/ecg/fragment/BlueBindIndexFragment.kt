/*
 * Entry step of the binding flow. Its button requests storage, phone-state and location
 * permissions through PermissionUtils with request code 100. The search screen, item 1, then opens
 * by one of two paths. The first is at once, when requestPermissions returns true. The second is
 * later, when onRequestPermissionsResult reports success. On failure it shows a dialog that points
 * the user to the settings.
 */
package com.telrerex.ecg.fragment

import android.Manifest
import android.widget.Button

import com.prilerix.edtpatient.R
import com.prilerix.edtpatient.core.base.BaseTitleFragment
import com.prilerix.edtpatient.router.Router
import com.prilerix.framework_common.util.PermissionUtils
import com.yanzhenjie.permission.PermissionListener
import com.telrerex.ecg.activity.RecordActivity

class BlueBindIndexFragment : BaseTitleFragment() {

    override fun getLayoutId(): Int {
        return com.dalrelio.patient.R.layout.fragment_bind_blue_index
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {
        super.initData()
        view!!.findViewById<Button>(R.id.btn_bind)!!
                .setOnClickListener {
                    skipToSearchFragment()

                }

    }

    private fun skipToSearchFragment() {
        // The request code 100 comes back in the result callback below. When the call returns
        // false, navigation waits for that callback.
        val result = PermissionUtils.requestPermissions(
                this, 100, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
        )
        if (result) {
            skipToSearch()
        }
    }

    /**
     * Uses the same host-dependent route as the other steps, with item 1 paired with
     * fragmentTags[1].
     */
    private fun skipToSearch() {
        Router.build(if (mContext is RecordActivity) "/measure/measure" else "/equipment/detail")
                .withInt("item", 1)
                .withString("tag", RecordActivity.fragmentTags[1])
                .navigation()

    }

    /**
     * Forwards the system result to PermissionUtils, which calls onSucceed or onFailed on the
     * listener.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionUtils.onRequestPermissionsResult(
                requestCode, permissions, grantResults,
                object : PermissionListener {
                    // This is the second path into skipToSearch, taken after the user grants the
                    // permissions in the system prompt.
                    override fun onSucceed(requestCode: Int, grantPermissions: List<String?>) {
                        skipToSearch()
                    }

                    // The denied list and the request code go to the dialog, together with the
                    // go-setting texts.
                    override fun onFailed(requestCode: Int, deniedPermissions: List<String?>) {
                        PermissionUtils.showDeniedDialog(
                                mContext,
                                requestCode,
                                deniedPermissions,
                                "提示",
                                resources.getString(com.dalrelio.patient.R.string.go_setting_desc),
                                resources.getString(com.dalrelio.patient.R.string.go_setting)
                        )
                    }
                })


    }

}
