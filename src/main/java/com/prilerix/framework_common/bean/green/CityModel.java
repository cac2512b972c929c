/*
 * Serializable city record with an id, a name, a vendor code, two boolean flags and its parent
 * ProvinceModel. Because it is Serializable, a city can be passed whole across serialization
 * boundaries. The province is held by reference, so it also needs to be Serializable.
 */
package com.prilerix.framework_common.bean.green;

import java.io.Serializable;

public class CityModel implements Serializable {
    private boolean is_ice;
    private boolean is_green;
    private int id;
    private String name;
    private int vendor;
    /**
     * prov is the city's parent region, and ProvinceModel is Serializable too, so serializing a
     * city includes it.
     */
    private ProvinceModel prov;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ProvinceModel getProv() {
        return prov;
    }

    public int getVendor() {
        return vendor;
    }

    /**
     * The boolean getters take their field names as they are, with no get prefix and no camel
     * case.
     */
    public boolean is_green() {
        return is_green;
    }

    public boolean is_ice() {
        return is_ice;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_green(boolean is_green) {
        this.is_green = is_green;
    }

    public void setIs_ice(boolean is_ice) {
        this.is_ice = is_ice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProv(ProvinceModel prov) {
        this.prov = prov;
    }

    public void setVendor(int vendor) {
        this.vendor = vendor;
    }
}
