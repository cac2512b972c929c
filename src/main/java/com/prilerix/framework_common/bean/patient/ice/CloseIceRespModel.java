package com.prilerix.framework_common.bean.patient.ice;

/**
 * Reply of the close/stop/update calls (ices/{reg_huid}/close/, visits, ecg notes); callers only
 * read the HTTP status.
 */
public class CloseIceRespModel {

    private int code;
    private String msg;
}
