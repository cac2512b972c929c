package com.prilerix.framework_common.bean.chat;

import java.io.Serializable;

/** Pixel size of an image message. */
public class MsgSizeBean implements Serializable {
    private String width;
    private String height;

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }
}
