package com.prilerix.framework_model.patient.bean;

import android.os.Environment;

public class AppPath {
    public String sdcardPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
    /**
     * This is computed once at construction, from the card path above. Later changes to
     * sdcardPath do not update it.
     */
    public String sdcardDownloadPath = sdcardPath + "download/";
}
