/*
 * Carries a client huid, a doctor huid and seven long values named day0 to day6, with plain
 * accessors. toString prints each day value in both decimal and binary, so its individual bits can
 * be read in logs.
 */
package com.prilerix.framework_common.bean.doctor.clinic;

public class PostClinicInfoBean {

    private String client_huid;
    /**
     * Each dayN is a long, so it can hold up to 64 bits; any value never set stays 0.
     */
    private long day0;
    private long day1;
    private long day2;
    private long day3;
    private long day4;
    private long day5;
    private long day6;
    private String doctor_huid;

    public String getClient_huid() {
        return client_huid;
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

    public String getDoctor_huid() {
        return doctor_huid;
    }

    public void setClient_huid(String client_huid) {
        this.client_huid = client_huid;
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

    public void setDoctor_huid(String doctor_huid) {
        this.doctor_huid = doctor_huid;
    }

    @Override
    public String toString() {
        // Long.toBinaryString drops leading zeros, so day0 = 5 prints as 101 and 0 prints as 0,
        // while a negative value prints all 64 bits in two's complement.
        return "PostClinicInfoBean{" +
                "client_huid='" + client_huid + '\'' +
                ", doctor_huid='" + doctor_huid + '\'' +
                ", day0=" + day0 + ", binary = " + Long.toBinaryString(day0)  +
                ", day1=" + day1 + ", binary = " + Long.toBinaryString(day1)  +
                ", day2=" + day2 + ", binary = " + Long.toBinaryString(day2)  +
                ", day3=" + day3 + ", binary = " + Long.toBinaryString(day3)  +
                ", day4=" + day4 + ", binary = " + Long.toBinaryString(day4)  +
                ", day5=" + day5 + ", binary = " + Long.toBinaryString(day5)  +
                ", day6=" + day6 + ", binary = " + Long.toBinaryString(day6)  +

                '}';
    }
}
