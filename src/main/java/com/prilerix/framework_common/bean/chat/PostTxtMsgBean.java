/*
 * Holds a text message to send: msg, target type, recipient and an ExtBean. It has the same four
 * fields as PostMsgBean without a shared parent, so a change to one class is not reflected in the
 * other.
 */
package com.prilerix.framework_common.bean.chat;

public class PostTxtMsgBean {

    private String msg;

    private String target_type;

    private String to;

    private ExtBean ext;

    public ExtBean getExt() {
        return ext;
    }

    public String getMsg() {
        return msg;
    }

    public String getTarget_type() {
        return target_type;
    }

    public String getTo() {
        return to;
    }

    public void setExt(ExtBean ext) {
        this.ext = ext;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTarget_type(String target_type) {
        this.target_type = target_type;
    }

    public void setTo(String to) {
        this.to = to;
    }

}
