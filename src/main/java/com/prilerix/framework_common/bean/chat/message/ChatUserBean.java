package com.prilerix.framework_common.bean.chat.message;

import com.prilerix.framework_common.bean.base.UserTinyBean;

/** The sender of a chat message, stored with it. */
public class ChatUserBean extends UserTinyBean {
}
