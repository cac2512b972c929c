package com.prilerix.edtpatient.section.chat;

import com.prilerix.framework_common.bean.chat.MessageLocalModel;
import com.prilerix.framework_common.db.DbHelper;

import org.litepal.LitePal;

/**
 * Chat helpers shared by the screens. Only the unread count the main screen and the home tab show
 * is here; the chat screens' helpers come with those screens.
 */
public class ChatHelper {

    /**
     * Unread local chat messages of one chat type ("ecg", "reg", "chat", "vip", "team").
     */
    public static int getUnreadCount(String ctype) {
        DbHelper.ensureTable(MessageLocalModel.class);
        return LitePal.where("ctype = ? and isMessageRead = ?", ctype, "0").count(MessageLocalModel.class);
    }
}
