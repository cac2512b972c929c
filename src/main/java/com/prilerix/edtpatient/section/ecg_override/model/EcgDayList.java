/*
 * Holds the ECG records that fall in one day slot of the grouped calendar.
 */
package com.prilerix.edtpatient.section.ecg_override.model;

import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;

import java.util.ArrayList;

public class EcgDayList {
    public ArrayList<RealmPatientEcgObject> ecgs;
}
