/*
 * Connects the permission library's listener to XinMeasureActivity: a successful grant starts SDK
 * setup, and a denial shows a dialog listing the denied permissions and pointing the user to
 * settings.
 */
package com.dalrelio.patient.section.measure

import com.prilerix.framework_common.util.PermissionUtils
import com.dalrelio.patient.R
import com.yanzhenjie.permission.PermissionListener

/**
 * Permission Callback
 *
 */
internal class PermissionResultCallback(private val activity: XinMeasureActivity) : PermissionListener {
    override fun onSucceed(requestCode: Int, grantPermissions: MutableList<String>) {
        XinMeasureActivity.onPermissionGranted(activity)
    }

    override fun onFailed(requestCode: Int, deniedPermissions: MutableList<String>) {
        PermissionUtils.showDeniedDialog(
            activity.mContext,
            requestCode,
            deniedPermissions,
            "提示",
            activity.resources.getString(R.string.go_setting_desc),
            activity.resources.getString(R.string.go_setting)
        )
    }

}
