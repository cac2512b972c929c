/*
 * Carries a chat type string, a label and an enabled flag, and classifies the type. The label-only
 * constructor leaves type null and enabled false.
 */
package com.prilerix.framework_model.common.chat;

import android.text.TextUtils;

public class ChatTypeInfo {
    public String type;
    public String label;
    private boolean enabled;

    public ChatTypeInfo(String label) {
        this.label = label;
    }

    public ChatTypeInfo(boolean enabled) {
        this.enabled = enabled;
    }

    public ChatTypeInfo(boolean enabled, String type) {
        this.enabled = enabled;
        this.type = type;
    }

    /**
     * Null or empty type gives false; only exactly "ecg" matches.
     */
    public boolean isEcgType() {
        return !TextUtils.isEmpty(type) && TextUtils.equals(type, "ecg");
    }

    /**
     * True only for exactly "chat", "vip" or "team"; null or empty gives false.
     */
    public boolean isChatType() {
        return !TextUtils.isEmpty(type) && (TextUtils.equals(type, "chat") || TextUtils.equals(type, "vip") || TextUtils.equals(type, "team"));
    }

    public boolean isEnabled() {

        return this.enabled;
    }

}
