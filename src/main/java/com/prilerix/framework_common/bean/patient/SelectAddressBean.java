/*
 * Public fields for one address choice: name, address, lat, lon, isChecked.
 */
package com.prilerix.framework_common.bean.patient;

public class SelectAddressBean {
    public String name;
    public String address;
    /**
     * Coordinates are kept as strings and are not parsed here.
     */
    public String lat;
    public String lon;
    public boolean isChecked;
}
