/*
 * Plain holder for one pager item: two image strings, bigpic and smallpic, and an int picId. Each
 * has a getter and setter without checks; picId starts at 0 and the strings at null.
 */
package com.prilerix.framework_common.bean;

public class FocusPagerEntity {

    private String bigpic;
    private int picId;
    private String smallpic;

    public String getBigpic() {
        return bigpic;
    }

    public void setBigpic(String bigpic) {
        this.bigpic = bigpic;
    }

    public int getPicId() {
        return picId;
    }

    public void setPicId(int picId) {
        this.picId = picId;
    }

    public String getSmallpic() {
        return smallpic;
    }

    public void setSmallpic(String smallpic) {
        this.smallpic = smallpic;
    }
}
