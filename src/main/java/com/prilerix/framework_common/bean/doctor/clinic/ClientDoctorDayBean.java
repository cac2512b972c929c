/*
 * One doctor's schedule for a single day, kept as a bit mask in plan_slot and expanded into row
 * cells for a table. getSchedules turns bits 16 to 35 into twenty on/off cells for the time labels
 * in mBroadsideData, preceded by a cell titled with the doctor's name; getTitleDatas builds the
 * matching header row, and getFirstEmptyData marks an instance as that header.
 */
package com.prilerix.framework_common.bean.doctor.clinic;

import android.util.Log;

import com.prilerix.framework_common.bean.base.UserTinyBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 某个医生的某一天排班
 * 排班按位存储：第16至35位对应08:00至17:30
 */

public class ClientDoctorDayBean {
    private UserTinyBean doctor;
    private long plan_slot;
    private boolean isTitle;

    public static final String[] mBroadsideData = new String[]{"08:00", "08:30",
            "09:00", "09:30",
            "10:00", "10:30",
            "11:00", "11:30",
            "12:00", "12:30",
            "13:00", "13:30",
            "14:00", "14:30",
            "15:00", "15:30",
            "16:00", "16:30",
            "17:00", "17:30"
    };

    public UserTinyBean getDoctor() {
        return doctor;
    }

    public long getPlan_slot() {
        return plan_slot;
    }

    public List<ClientDoctorDayScheduleBean> getSchedules() {
        Log.e("ClientScheduleBean", "day's slot= " + Long.toBinaryString(plan_slot));
        List<ClientDoctorDayScheduleBean> ret = new ArrayList<>();
        // Bit i maps to label i - 16; e.g. plan_slot = (1L<<16)|(1L<<18) puts 08:00 and 09:00 on
        // duty and the rest off. The long literal 1l keeps shifts past 31 from wrapping as an int
        // shift would.
        for (int i = 16; i < 16 + ClientDoctorDayBean.mBroadsideData.length; i++) {
            ClientDoctorDayScheduleBean temBean = new ClientDoctorDayScheduleBean();
            if ((plan_slot & 1l << i) == 1l << i) {
                temBean.setOnDuty(true);
            } else {
                temBean.setOnDuty(false);
            }
            temBean.setTime(mBroadsideData[i - 16]);
            ret.add(temBean);
        }
        ClientDoctorDayScheduleBean firstBean = new ClientDoctorDayScheduleBean();
        // Needs a non-null doctor; the leading name cell makes the list 21 entries long, one more
        // than the time labels.
        firstBean.setTitle(doctor.getName());
        firstBean.setOnDuty(false);
        ret.add(0, firstBean);
        return ret;
    }

    public static ClientDoctorDayBean getFirstEmptyData() {
        ClientDoctorDayBean emptyData = new ClientDoctorDayBean();
        emptyData.setTitle(true);
        return emptyData;
    }
    public List<ClientDoctorDayScheduleBean> getTitleDatas() {
        List<ClientDoctorDayScheduleBean> ret = new ArrayList<>();
        for (int i = 0; i < ClientDoctorDayBean.mBroadsideData.length; i++) {
            ClientDoctorDayScheduleBean temBean = new ClientDoctorDayScheduleBean();

            temBean.setTitle(mBroadsideData[i]);
            temBean.setTime(mBroadsideData[i]);
            temBean.setOnDuty(false);

            ret.add(temBean);
        }
        ClientDoctorDayScheduleBean firstBean = new ClientDoctorDayScheduleBean();
        // Leading corner cell, so this header row also has 21 entries and lines up column for
        // column with getSchedules.
        firstBean.setTitle("排班");
        firstBean.setOnDuty(false);
        ret.add(0, firstBean);
        return ret;
    }

    /**
     * Returns the strings "0" to "19", the same count as the time labels.
     */
    public static List<String> getList(){
        List<String> ret = new ArrayList<>();
        for (int i=0;i<20;i++){
            ret.add(i+"");
        }
        return ret;
    }

    public boolean isTitle() {
        return isTitle;
    }

    public void setDoctor(UserTinyBean doctor) {
        this.doctor = doctor;
    }

    public void setPlan_slot(long plan_slot) {
        this.plan_slot = plan_slot;
    }

    public void setTitle(boolean title) {
        isTitle = title;
    }

}
