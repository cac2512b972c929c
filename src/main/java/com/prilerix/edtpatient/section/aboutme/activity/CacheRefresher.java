/*
 * Runnable reached through a ClearCacheTask host: it shows the activity's total cache size,
 * refreshes user info with the host's deviceEnable flag, then calls clearCache.
 */
package com.prilerix.edtpatient.section.aboutme.activity;

import com.prilerix.framework_common.util.CacheUtils;

class CacheRefresher implements Runnable {
    final ClearCacheTask host;

    CacheRefresher(ClearCacheTask host) {
        this.host = host;
    }

    @Override
    public void run() {
        // An exception stops the remaining steps and is only printed.
        try {
            host.outer.activity.mTvMysettingCachesize.setText(CacheUtils.getTotalCacheSize
                    (host.outer.activity));
            host.outer.activity.refreshUserInfo(host.deviceEnable);
            host.outer.activity.clearCache();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
