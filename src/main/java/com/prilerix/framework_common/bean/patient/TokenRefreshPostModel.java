/*
 * Public refresh_token and client_id fields, set directly without any accessors.
 */
package com.prilerix.framework_common.bean.patient;

public class TokenRefreshPostModel {
    public String refresh_token;
    public String client_id;
}
