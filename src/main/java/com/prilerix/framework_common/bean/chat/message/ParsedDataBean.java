/*
 * Carries a message's text in msg, its huid, and an ext ChatExtBean of extra attributes.
 * getChatExtBean fetches the ChatExtBean row whose id equals this bean's id instead of returning
 * ext.
 */
package com.prilerix.framework_common.bean.chat.message;

import com.prilerix.framework_common.db.DbHelper;
import com.prilerix.framework_common.bean.base.BaseDBBean;

public class ParsedDataBean extends BaseDBBean{
    private ChatExtBean ext;
    private String huid;
    private String msg;

    /**
     * Each call queries DbHelper again and leaves the ext field untouched.
     */
    public ChatExtBean getChatExtBean(){
        return DbHelper.findFirstByField(ChatExtBean.class,"id",String.valueOf(getId()));
    }

    public ChatExtBean getExt() {
        return ext;
    }

    public String getHuid() {
        return huid;
    }

    public String getMsg() {
        return msg;
    }

    public void setExt(ChatExtBean ext) {
        this.ext = ext;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
