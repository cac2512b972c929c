/*
 * Plain holder of two picture strings, bigpic and smallpic, and an int picId that reads 0 when
 * unset, each with a getter and a setter.
 */
package com.prilerix.framework_model.patient.bean;

public class FocusPagerEntity {

    private String bigpic;
    private int picId;
    private String smallpic;

    public String getBigpic() {
        return bigpic;
    }

    public int getPicId() {
        return picId;
    }

    public String getSmallpic() {
        return smallpic;
    }

    public void setBigpic(String bigpic) {
        this.bigpic = bigpic;
    }

    public void setPicId(int picId) {
        this.picId = picId;
    }

    public void setSmallpic(String smallpic) {
        this.smallpic = smallpic;
    }
}
