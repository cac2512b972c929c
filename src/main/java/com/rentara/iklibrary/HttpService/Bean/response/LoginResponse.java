/*
 * Binds HttpBaseResponse to the Login type so getData returns a Login without a cast. Login holds
 * four plain strings returned at login: the user identifier, the session token, and the MQTT
 * server address and topic.
 */
package com.rentara.iklibrary.HttpService.Bean.response;

/**
 * 登录返回的数据导致的 data 一般为Login
 */
public class LoginResponse extends HttpBaseResponse<LoginResponse.Login> {

    /**
     * 登录返回的能够通信的基本数据
     */
    public static class Login {
        /**
         * 用户标识
         */
        private String userid;
        /**
         * 用户登录的token 代码心电请求时的用户tokenkey
         */
        private String token;
        /**
         * mqtt消息推送服务地址
         */
        private String mqserver;
        /**
         * mqtt消息推送服务topic
         */
        private String mqtopic;

        public String getMqserver() {
            return mqserver;
        }

        public String getMqtopic() {
            return mqtopic;
        }

        public String getToken() {
            return token;
        }

        public String getUserid() {
            return userid;
        }

        public void setMqserver(String mqserver) {
            this.mqserver = mqserver;
        }

        public void setMqtopic(String mqtopic) {
            this.mqtopic = mqtopic;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        /**
         * Fields are printed in declaration order, each in single quotes, so a missing one shows
         * as userid='null'. The token is printed in full.
         */
        @Override
        public String toString() {
            return "Login{" + "userid='" + userid + '\'' + ", token='" + token + '\'' + ", mqserver='" + mqserver
                    + '\'' + ", mqtopic='" + mqtopic + '\'' + '}';
        }
    }
}
