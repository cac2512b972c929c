// Stand-in for Easemob's com.hyphenate.EMError (hyphenate-chat 3.x): the error codes the chat
// stand-in reports (same numbers as the SDK's).
package com.hyphenate;

public class EMError {
    public static final int INVALID_USER_NAME = 101;
    public static final int INVALID_PASSWORD = 102;
    public static final int USER_NOT_LOGIN = 201;
}
