/*
 * Serializable record of one service right: image, title, channel, and two counts named giving and
 * remain.
 */
package com.prilerix.framework_common.bean.patient.service;

import java.io.Serializable;

public class ServiceRightBean implements Serializable {

    /**
     * A fixed serialVersionUID keeps stored forms readable across compatible field changes.
     */
    private static final long serialVersionUID = 1L;
    private int image;
    private String title;
    private String channel;
    /**
     * giving and remain are independent ints; nothing here keeps remain within giving or above
     * zero.
     */
    private int giving;
    private int remain;


    public String getChannel() {
        return channel;
    }

    public int getGiving() {
        return giving;
    }

    public int getImage() {
        return image;
    }

    public int getRemain() {
        return remain;
    }

    public String getTitle() {
        return title;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setGiving(int giving) {
        this.giving = giving;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setRemain(int remain) {
        this.remain = remain;
    }

    public void setTitle(String title) {
        this.title = title;
    }


}
