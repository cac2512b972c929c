/*
 * Keeps a width and a height as ints together with the huid of the owning item. There is no logic,
 * and both sizes read 0 until they are set.
 */
package com.prilerix.framework_common.bean.chat.message;

import com.prilerix.framework_common.bean.base.BaseDBBean;

public class ChatSizeBean extends BaseDBBean{
    private int height;
    private String huid;
    private int width;

    public int getHeight() {
        return height;
    }

    public String getHuid() {
        return huid;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
