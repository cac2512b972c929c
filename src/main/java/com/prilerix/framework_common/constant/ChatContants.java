/*
 * Chat keys and codes: an isFirst key, cancel codes 100 and 200, personal versus team chat as 0
 * and 1, and source codes 10 and 20.
 */
package com.prilerix.framework_common.constant;

public class ChatContants {

    public static final String ISFISRT = "isFirst";

    public static final int CANCEL_ORDER = 100;
    public static final int CANCEL_TEAM_ORDER = 200;

    public static final int PERS_CHAT = 0;
    public static final int TEAM_CHAT = 1;


    public static final int FROM_MYTEAMACTIVITY = 0X0a;
    public static final int FROM_DOCTORDETAIL = 0X14;

}
