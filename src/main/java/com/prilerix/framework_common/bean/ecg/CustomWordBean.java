/*
 * Plain holder for a word's name, abbr and brief, set together by the constructor and read through
 * public fields.
 */
package com.prilerix.framework_common.bean.ecg;

public class CustomWordBean{
    public String name;
    public String abbr;
    public String brief;

    public CustomWordBean(String name, String abbr, String brief) {
        this.name = name;
        this.abbr = abbr;
        this.brief = brief;
    }
}
