/*
 * Data holder pairing a chat draft string with a huid. Both fields are public and also have
 * getters and setters. The class extends BaseDBBean.
 */
package com.prilerix.framework_model.patient.bean;

import com.prilerix.framework_common.bean.base.BaseDBBean;

/**
 * 聊天草稿model
 */
public class ChatDraftModel extends BaseDBBean {
    public String getChatDraft() {
        return chatDraft;
    }

    public void setChatDraft(String chatDraft) {
        this.chatDraft = chatDraft;
    }

    public String chatDraft;

    public String getHuid() {
        return huid;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }

    public String huid;


}
