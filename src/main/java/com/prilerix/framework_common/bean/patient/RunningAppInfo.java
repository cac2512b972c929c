/*
 * Describes one running app as an icon Drawable, a label, package and process names, and a pid.
 * Each getter returns its field as stored and each setter replaces it, with no checks.
 */
package com.prilerix.framework_common.bean.patient;

import android.graphics.drawable.Drawable;

public class RunningAppInfo {
    /**
     * The capitalised field name is why setAppIcon assigns it without this.
     */
    private Drawable AppIcon;
    private String appLabel;
    private String pkgName;
    private String processName;
    /**
     * Stays 0 until setPid is called.
     */
    private int pid;

    public Drawable getAppIcon() {
        return AppIcon;
    }

    public String getAppLabel() {
        return appLabel;
    }

    public int getPid() {
        return pid;
    }

    public String getPkgName() {
        return pkgName;
    }

    public String getProcessName() {
        return processName;
    }

    public void setAppIcon(Drawable appIcon) {
        AppIcon = appIcon;
    }

    public void setAppLabel(String appLabel) {
        this.appLabel = appLabel;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }
}
