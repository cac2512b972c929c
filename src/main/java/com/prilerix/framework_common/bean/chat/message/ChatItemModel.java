/*
 * Stores one chat list entry keyed by a unique huid, holding its sender, parsed content, content
 * type and a long timestamp. The two lookup methods fetch the related ChatUserBean and
 * ParsedDataBean rows by this entry's id, independently of the user and parsed_data fields.
 */
package com.prilerix.framework_common.bean.chat.message;

import com.prilerix.framework_common.db.DbHelper;
import com.prilerix.framework_common.bean.base.BaseDBBean;

import org.litepal.annotation.Column;

public class ChatItemModel extends BaseDBBean{
    /**
     * LitePal makes huid a unique column that defaults to "unkown", so two saved entries cannot
     * share a huid.
     */
    @Column(defaultValue = "unkown",unique = true)
    private String huid;
    private ChatUserBean user;
    private ParsedDataBean parsed_data;
    //消息的内容类型
    private String mtype;
    /**
     * This is a primitive long, so a new entry reads 0 until it is set.
     */
    private long timestamp;

    public ChatUserBean getChatUserBean(){
        return DbHelper.findFirstByField(ChatUserBean.class,"id",String.valueOf(getId()));
    }

    public String getHuid() {
        return huid;
    }

    public String getMtype() {
        return mtype;
    }

    public ParsedDataBean getParsedDataBean(){
        return DbHelper.findFirstByField(ParsedDataBean.class,"id",String.valueOf(getId()));
    }


    public ParsedDataBean getParsed_data() {
        return parsed_data;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public ChatUserBean getUser() {
        return user;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }

    public void setMtype(String mtype) {
        this.mtype = mtype;
    }

    public void setParsed_data(ParsedDataBean parsed_data) {
        this.parsed_data = parsed_data;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUser(ChatUserBean user) {
        this.user = user;
    }
}
