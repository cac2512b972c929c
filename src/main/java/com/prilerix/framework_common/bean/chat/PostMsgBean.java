/*
 * Holds a chat message to send: text, target type, recipient and an ExtBean with extra details,
 * each with a plain getter and setter. Its fields match PostTxtMsgBean's exactly, but the two are
 * separate types with no shared parent.
 */
package com.prilerix.framework_common.bean.chat;

public class PostMsgBean {

    private ExtBean ext;
    private String msg;
    private String target_type;
    private String to;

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
