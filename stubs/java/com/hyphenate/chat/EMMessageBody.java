// Stand-in for Easemob's com.hyphenate.chat.EMMessageBody (hyphenate-chat 3.x).
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
