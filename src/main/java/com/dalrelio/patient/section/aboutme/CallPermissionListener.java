/*
 * Receives the outcome of the phone-call permission request for the about-me fragment. When it is
 * granted, it dials the number from the phone_call string resource through CallUtils. When it is
 * denied, it shows a dialog that offers to open settings, passing along the request code and the
 * denied permissions.
 */
package com.dalrelio.patient.section.aboutme;

import com.prilerix.framework_common.util.PermissionUtils;
import com.prilerix.framework_model.patient.chat.CallUtils;
import com.dalrelio.patient.R;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

class CallPermissionListener implements PermissionListener {

    final AboutMeFragment fragment;

    CallPermissionListener(AboutMeFragment aboutMeFragment) {
        this.fragment = aboutMeFragment;
    }

    @Override
    public void onSucceed(int requestCode, List<String> grantPermissions) {
        CallUtils.callPhone(fragment.mContext, fragment.getString(R.string.phone_call));

    }

    @Override
    public void onFailed(int requestCode, List<String> deniedPermissions) {
        PermissionUtils.showDeniedDialog(fragment, requestCode, deniedPermissions, "拨打客服电话需要您的拨打电话权限，是否去设置？");
    }

}
