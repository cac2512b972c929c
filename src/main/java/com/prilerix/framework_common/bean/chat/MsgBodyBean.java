/*
 * Holds a message's text with its length and file_length, all as Strings; ExtBean carries fields
 * of the same names, and nothing here parses or checks the lengths.
 */
package com.prilerix.framework_common.bean.chat;

public class MsgBodyBean {

    private String msg;
    private String length;
    private String file_length;

    public String getFile_length() {
        return file_length;
    }

    public String getLength() {
        return length;
    }

    public String getMsg() {
        return msg;
    }

    public void setFile_length(String file_length) {
        this.file_length = file_length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
