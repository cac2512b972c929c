package com.prilerix.edtpatient.section.message;

import com.prilerix.framework_common.util.PermissionUtils;

/**
 * Storage granted after a message tap: the list is loaded again, so the next tap routes.
 */
class SystemMessagePermissionCallback implements PermissionUtils.PermissionListener {
    final SystemMessageActivity activity;

    SystemMessagePermissionCallback(SystemMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionGranted() {
        activity.loadFirstPage();
    }
}
