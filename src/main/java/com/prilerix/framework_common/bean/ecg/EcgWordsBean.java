/*
 * Response envelope holding a status code, a message, a flat list of frequently used words and a
 * list of word groups.
 */
package com.prilerix.framework_common.bean.ecg;

import java.util.List;

public class EcgWordsBean {
    private int code;                    //请求结果的状态码
    private List<EcgWord> customs;       //常用的万能词
    /**
     * Kept separate from customs, so a caller that wants every word must read both lists.
     */
    private List<EcgGroupsBean> groups;

    private String msg;                  //返回消息

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<EcgWord> getCustoms() {
        return customs;
    }

    public void setCustoms(List<EcgWord> customs) {
        this.customs = customs;
    }

    public List<EcgGroupsBean> getGroups() {
        return groups;
    }

    public void setGroups(List<EcgGroupsBean> groups) {
        this.groups = groups;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
