/*
 * Serializable pairing of a patient with the time it joined a team, ordered by the pinyin of the
 * patient's name so that a sorted list puts names grouped under "#" last.
 */
package com.prilerix.framework_common.bean.doctor;

import android.support.annotation.NonNull;

import com.prilerix.framework_common.bean.common.PatientBean;
import com.prilerix.framework_common.util.PinyinUtils;

import java.io.Serializable;

public class TeamPatientBean implements Comparable<TeamPatientBean>,Serializable{

    /**
     * Fixed so the serialized form stays readable across builds while the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;
    private String join_time;
    private PatientBean patient;

    public String getJoin_time() {
        return join_time;
    }

    public PatientBean getPatient() {
        return patient;
    }

    public void setJoin_time(String join_time) {
        this.join_time = join_time;
    }

    public void setPatient(PatientBean patient) {
        this.patient = patient;
    }

    // Names grouped under "#" sort after all others
    @Override
    public int compareTo(@NonNull TeamPatientBean another) {
        // Both beans must have a patient with a name, since each check reads it; when both or
        // neither fall under "#", the order comes from the case-insensitive compare of pinyin
        // initials below.
        if (PinyinUtils.getGroupLetter(this.getPatient().getName()).equals("#") && !PinyinUtils.getGroupLetter(another.getPatient().getName()).equals("#"))
            return 1;
        if (!PinyinUtils.getGroupLetter(this.getPatient().getName()).equals("#") && PinyinUtils.getGroupLetter(another.getPatient().getName()).equals("#"))
            return -1;
        return PinyinUtils.toPinyinInitials(this.getPatient().getName()).compareToIgnoreCase(PinyinUtils.toPinyinInitials(another.getPatient().getName()));
    }
}
