package com.prilerix.framework_common.bean.common;

import java.io.Serializable;

/** WeChat profile bound to a channel (filled from the server's JSON). */
public class WechatInfoBean implements Serializable {
    private String nickname;
    private String headimgurl;
    private String openid;
    private String unionid;
}
