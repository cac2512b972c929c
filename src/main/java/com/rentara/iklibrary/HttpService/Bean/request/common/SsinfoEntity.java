package com.rentara.iklibrary.HttpService.Bean.request.common;

import java.io.Serializable;

/**
 * The person measured (ssinfo): name, gender code (20000 / 10000), birth date YYYYMMDD, height
 * and weight, as IkEcgManager sends them.
 */
public class SsinfoEntity implements Serializable {

    private String ssname;
    private String gender;
    private String birth;
    private String height;
    private String weight;

    public String getSsname() {
        return ssname;
    }

    public String getGender() {
        return gender;
    }

    public String getBirth() {
        return birth;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }
}
