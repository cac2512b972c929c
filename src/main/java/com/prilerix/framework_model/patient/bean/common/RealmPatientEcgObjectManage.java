/*
 * Wraps one ECG record and answers two questions about it: whether it was read, and whether it
 * holds a result.
 */
package com.prilerix.framework_model.patient.bean.common;

import android.text.TextUtils;

import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;

public class RealmPatientEcgObjectManage {


    /**
     * Must be non-null, because both methods call it without a check.
     */
    private RealmPatientEcgObject mEcgObject;

    public RealmPatientEcgObjectManage(RealmPatientEcgObject ecgObject) {
        this.mEcgObject = ecgObject;
    }

    /**
     * Only the exact string "UNREAD" counts as unread. A null or any other read type returns true.
     */
    public boolean isRead() {
        return !(TextUtils.equals(mEcgObject.getRead_type(), "UNREAD"));
    }


    /**
     * Returns true only for the four known result types. Any other string, such as "PENDING",
     * leaves type at -1 and returns false.
     */
    public boolean isReported() {

        int type = -1;
        String result_type = mEcgObject.getResult_type();
        // A null result type means no report yet, so it returns false.
        if (result_type == null) return false;
        switch (result_type) {  //心电结果的类型   INVALID 无效   NORMAL 正常   ABNORMAL 不正常   SERIOUS,危急值

            case "INVALID":
                type = 0;
                break;
            case "NORMAL":
                type = 1;
                break;
            case "ABNORMAL":
                type = 2;
                break;
            case "SERIOUS":
                type = 3;
                break;
        }
        return (type == 0 || type == 1 || type == 2 || type == 3);


    }

}
