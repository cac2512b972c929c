/*
 * Serializable region record with an id, a name and an AdressEnum level. The three is methods
 * check that level, so one class can stand for a province, a city or a county-level entry.
 */
package com.prilerix.framework_common.bean.green;

import java.io.Serializable;

public class ProvinceModel implements Serializable {

    private int id;
    private String name;
    /**
     * The level stays null until setAdressTypeEnum is called.
     */
    private AdressEnum mAdressTypeEnum;

    public AdressEnum getAdressTypeEnum() {
        return mAdressTypeEnum;
    }


    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * With a null level, isCity, isCountry and isProvince all return false.
     */
    public boolean isCity() {
        return getAdressTypeEnum() == AdressEnum.City;
    }

    public boolean isCountry() {
        return getAdressTypeEnum() ==  AdressEnum.Country;
    }

    public boolean isProvince() {
        return getAdressTypeEnum() ==  AdressEnum.Province;
    }

    public void setAdressTypeEnum(AdressEnum AdressTypeEnum) {
        mAdressTypeEnum = AdressTypeEnum;
    }


    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
