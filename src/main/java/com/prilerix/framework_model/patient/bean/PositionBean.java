/*
 * Holds a place as public String fields and converts it into an AMapLocation or an AdressBean,
 * turning the lat and lon text into doubles on the way.
 */
package com.prilerix.framework_model.patient.bean;

import com.amap.api.location.AMapLocation;

import java.io.Serializable;

public class PositionBean implements Serializable{

    public String zip;
    public String location;
    public String detail;
    public String lon;
    public String lat;
    public String name;
    public String _default;

    /**
     * Resets six fields to empty strings but leaves _default unchanged.
     */
    public void clear() {
        name = "";
        location = "";
        detail = "";
        lon = "";
        lat = "";
        zip = "";
    }

    public AMapLocation getAMapLocation() {
        AMapLocation location = new AMapLocation("");
        location.setAdCode(zip);
        try {
            // Both coordinates share one try, so if lat fails to parse, longitude is not set
            // either; only NumberFormatException is caught, so a null lat or lon throws
            // NullPointerException out of the method.
            location.setLatitude(Double.valueOf(lat));
            location.setLongitude(Double.valueOf(lon));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // this.location is needed because the local variable shadows the field of the same name.
        location.setAddress(this.location);
        location.setAoiName(name);
        return location;
    }

    public AdressBean getAddress() {
        AdressBean bean = new AdressBean();
        bean.setName(name);
        bean.setDetail(detail);
        try {
            bean.setLat(Double.valueOf(lat));
            bean.setLon(Double.valueOf(lon));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        bean.setZip(zip);
        bean.setLocation(location);
        return bean;
    }
}
