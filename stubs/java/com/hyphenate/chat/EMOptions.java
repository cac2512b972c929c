// Stand-in for Easemob's com.hyphenate.chat.EMOptions (hyphenate-chat 3.x; the code names the older
// setHuaweiPushAppId). The options are kept; the in-process chat has no push channel to use them.
package com.hyphenate.chat;

public class EMOptions {
    private String huaweiPushAppId;
    private boolean acceptInvitationAlways = true;

    public void setHuaweiPushAppId(String appId) {
        this.huaweiPushAppId = appId;
    }

    public String getHuaweiPushAppId() {
        return huaweiPushAppId;
    }

    public void setAcceptInvitationAlways(boolean value) {
        this.acceptInvitationAlways = value;
    }

    public boolean getAcceptInvitationAlways() {
        return acceptInvitationAlways;
    }
}
