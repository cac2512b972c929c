/*
 * Carries refresh_token and client_id as public fields for a token refresh request.
 */
package com.prilerix.framework_common.bean.common;

public class TokenRefreshPostModel {

    public String refresh_token;
    public String client_id;


}
