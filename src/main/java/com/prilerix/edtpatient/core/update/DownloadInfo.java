/*
 * Holds, in its one constant ID, the latest apk download id and apk name, which the
 * download-complete receiver reads to match the finished download and pick the file to install.
 */
package com.prilerix.edtpatient.core.update;

/**
 * 保存一个apk下载的id和文件名
 */
public enum DownloadInfo {

    ID;

    private long downloadId;

    private String apkName;

    public long getDownloadId() {
        return downloadId;
    }

    public String getApkName() {
        return apkName;
    }

    public void setDownloadId(long downloadId) {
        this.downloadId = downloadId;
    }

    public void setApkName(String apkName) {
        this.apkName = apkName;
    }
}
