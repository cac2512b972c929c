package com.prilerix.framework_model.patient.bean;

public class AppPath {
    public String sdcardPath;
    /**
     * This is computed once at construction. Later changes to sdcardPath do not update it.
     */
    public String sdcardDownloadPath = sdcardPath + "download/";
}
