/*
 * Reacts to a connection error code from BaseMainActivity.ConnectionListener. One code triggers a
 * single logout on the UI thread, another is skipped, and any other code calls NetUtils.hasNetwork
 * with the activity.
 */
package com.prilerix.edtpatient;

import android.util.Log;

import com.hyphenate.util.NetUtils;

class NetworkErrorRunnable implements Runnable {
    final BaseMainActivity.ConnectionListener holder;
    final int errorCode;

    NetworkErrorRunnable(final BaseMainActivity.ConnectionListener holder, final int errorCode) {
        this.holder = holder;
        this.errorCode = errorCode;
    }

    @Override
    public void run() {
        // Code 207 is ignored; code 206 logs out once
        if (errorCode != 207) {
            if (errorCode == 206) {
                holder.mainActivity.runOnUiThread(() -> {
                    Log.e("TAG", "");
                    // The ready flag is set before logging out, so later 206 errors posted to the
                    // UI thread find it true and do nothing.
                    if (!holder.mainActivity.ready) {
                        holder.mainActivity.ready = true;
                        EhcPatientApplication.getInstance().logoutAndNavigate(true, 1);
                    }
                });
            } else {
                NetUtils.hasNetwork(holder.mainActivity);
            }
        }
    }
}
