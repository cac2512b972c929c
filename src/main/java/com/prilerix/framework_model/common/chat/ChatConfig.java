/*
 * Keeps the chat data source and user id in static fields set by init; reset leaves both
 * unchanged.
 */
package com.prilerix.framework_model.common.chat;

import com.prilerix.framework_model.patient.provider.ChatDataSource;

public class ChatConfig {

    public static ChatDataSource dataSource;
    public static String userId;

    public static void init(ChatDataSource source, String id) {
        dataSource = source;
        userId = id;
    }

    public static void reset() {

    }
}
