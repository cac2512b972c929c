/*
 * Holds a patient's birthday, height, name, phone, sex and weight in its own fields, overriding
 * the matching EhPatientDetail accessors so reads and writes through this object use these fields.
 * setTeleComInfo then copies the six values onto another EhPatientDetail.
 */
package com.prilerix.framework_model.patient.bean.telecom;

import com.prilerix.framework_model.patient.bean.EhPatientDetail;

public class TelePatientDetail extends EhPatientDetail {

    private String birthday;
    private int height;
    private String name;
    private String phone;
    private String sex;
    private int weight;

    @Override
    public String getBirthday() {
        return birthday;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getPhone() {
        return phone;
    }

    @Override
    public String getSex() {
        return sex;
    }

    @Override
    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    @Override
    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public void setSex(String sex) {
        this.sex = sex;
    }

    @Override
    public int getWeight() {
        return weight;
    }

    @Override
    public void setWeight(int weight) {
        this.weight = weight;
    }

    /**
     * 拿到对应字段,将其填入基础类
     */
    public void setTeleComInfo(EhPatientDetail patientDetail){
        // A null argument is replaced by a new local EhPatientDetail so the copies below cannot
        // dereference null; nothing is returned, so only a caller-supplied instance keeps the
        // values.
        if (patientDetail == null)
            patientDetail = new EhPatientDetail();
        // The name goes through setReal_name rather than setName, so the target's real-name field
        // receives it; every value is copied as is, including null strings and zero ints.
        patientDetail.setReal_name(name);
        patientDetail.setBirthday(birthday);
        patientDetail.setPhone(phone);
        patientDetail.setWeight(weight);
        patientDetail.setHeight(height);
        patientDetail.setSex(sex);
    }
}
