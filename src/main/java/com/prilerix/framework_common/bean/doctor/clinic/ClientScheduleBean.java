/*
 * Weekly schedule of one doctor at one clinic, with seven day masks using the same bit layout as
 * ClientDoctorDayBean. parseClientColor gives each clinic a palette color and a letter and indexes
 * them by huid; parseData then takes all schedule rows with that map and builds, for each of the
 * seven days, a map from bit index 16 to 35 to the clinic on duty, or to a blank ClientBean where
 * none is.
 */
package com.prilerix.framework_common.bean.doctor.clinic;

import android.graphics.Color;
import android.util.Log;

import com.prilerix.framework_common.bean.common.DoctorBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClientScheduleBean {

    /**
     * client  ClientBean  诊所信息
     * day0 - day6 long 排班：第16至35位对应08:00至17:30
     * doctor DoctorBean 医生对象
     */

    private ClientBean client;
    private long day0;
    private long day1;
    private long day2;
    private long day3;
    private long day4;
    private long day5;
    private long day6;
    private DoctorBean doctor;
    /**
     * Six palette entries, reused in turn through i % 6.
     */
    public static final String[] mClinicColors = new String[]{"#d1dafb", "#dfedcd", "#fbdfd1", "#fff2b3", "#dfc9ef", "#c6f0e6"};

    /**
     * 若是大于6种 循环利用
     */
    public static Map<String, ClientBean> parseClientColor(List<ClientBean> ret) throws Exception {
        // Null or empty input gives an empty map, while parseData gives null for the same case.
        if (ret == null || ret.isEmpty()) {
            return new HashMap<>();
        }
        Map<String, ClientBean> clients = new HashMap<>();
        for (int i = 0; i < ret.size(); i++) {
            ClientBean temBean = ret.get(i);
            // E.g. the seventh client (i = 6) gets #d1dafb again and the letter G;
            // Color.parseColor throws IllegalArgumentException on a bad string.
            temBean.setColor(Color.parseColor(mClinicColors[i % mClinicColors.length]));
            temBean.setNumber((char) (i + 65) + "");
            // A repeated huid keeps the later client in the map, though both beans have already
            // been recolored.
            clients.put(temBean.getHuid(), temBean);
        }
        return clients;
    }

    /**
     * 解析数据将查询出来的日程数据转换为 【Map<Integer, ClientBean>】day0-day6
     * 排班：第16至35位对应08:00至17:30
     */
    public static List<Map<Integer, ClientBean>> parseData(List<ClientScheduleBean> ret, Map<String, ClientBean> clients) {
        if (ret == null || ret.isEmpty()) {
            return null;
        }
        List<Map<Integer, ClientBean>> results = new ArrayList<>();

        Map<Integer, ClientBean> slot0 = new HashMap<>();
        Map<Integer, ClientBean> slot1 = new HashMap<>();
        Map<Integer, ClientBean> slot2 = new HashMap<>();
        Map<Integer, ClientBean> slot3 = new HashMap<>();
        Map<Integer, ClientBean> slot4 = new HashMap<>();
        Map<Integer, ClientBean> slot5 = new HashMap<>();
        Map<Integer, ClientBean> slot6 = new HashMap<>();

        for (ClientScheduleBean temBean : ret) {
            ClientBean temCClient = temBean.getClient();
            // clients must not be null and each row needs a client; a known huid swaps in the
            // recolored instance so its color and letter show, otherwise the row's own client is
            // used with color 0.
            if (clients.containsKey(temCClient.getHuid())) {
                temCClient = clients.get(temCClient.getHuid());
            }
            addData(slot0,temCClient,temBean.getDay0());
            addData(slot1,temCClient,temBean.getDay1());
            addData(slot2,temCClient,temBean.getDay2());
            addData(slot3,temCClient,temBean.getDay3());
            addData(slot4,temCClient,temBean.getDay4());
            addData(slot5,temCClient,temBean.getDay5());
            addData(slot6,temCClient,temBean.getDay6());
        }
        // List index is the day number, 0 to 6, matching day0 to day6.
        results.add(slot0);
        results.add(slot1);
        results.add(slot2);
        results.add(slot3);
        results.add(slot4);
        results.add(slot5);
        results.add(slot6);
        return results;
    }

    private static void addData(Map<Integer, ClientBean> slot, ClientBean temCClient,long slotData) {
        Log.e("ClientScheduleBean","day's slot= "+Long.toBinaryString(slotData));
        // Keys are bit indices 16 to 35, so subtract 16 to get the mBroadsideData label.
        for (int i = 16; i < 16 + ClientDoctorDayBean.mBroadsideData.length; i++) {
            if ((slotData & 1l << i) == 1l << i) {
                // An on-duty bit always overwrites, so when two rows share a slot the later row
                // wins.
                slot.put(i, temCClient);
            } else {
                // An off bit only fills an empty key with a blank ClientBean, so it never erases a
                // clinic an earlier row put there; e.g. if row A sets bit 16 and row B leaves it
                // clear, the slot holds A in either row order.
                if (!slot.containsKey(i)) {
                    slot.put(i, new ClientBean());
                }
            }
        }
    }

    public ClientBean getClient() {
        return client;
    }

    public long getDay0() {
        return day0;
    }

    public long getDay1() {
        return day1;
    }

    public long getDay2() {
        return day2;
    }

    public long getDay3() {
        return day3;
    }

    public long getDay4() {
        return day4;
    }

    public long getDay5() {
        return day5;
    }

    public long getDay6() {
        return day6;
    }

    public DoctorBean getDoctor() {
        return doctor;
    }

    public void setClient(ClientBean client) {
        this.client = client;
    }

    public void setDay0(long day0) {
        this.day0 = day0;
    }

    public void setDay1(long day1) {
        this.day1 = day1;
    }

    public void setDay2(long day2) {
        this.day2 = day2;
    }

    public void setDay3(long day3) {
        this.day3 = day3;
    }

    public void setDay4(long day4) {
        this.day4 = day4;
    }

    public void setDay5(long day5) {
        this.day5 = day5;
    }

    public void setDay6(long day6) {
        this.day6 = day6;
    }

    public void setDoctor(DoctorBean doctor) {
        this.doctor = doctor;
    }
}
