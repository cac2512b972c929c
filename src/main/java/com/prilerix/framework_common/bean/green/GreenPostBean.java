package com.prilerix.framework_common.bean.green;

/**
 * 描    述：发送绿通服务申请参数
 */
public class GreenPostBean {
    //发送绿通服务申请参数
    public String visit_huid;
}
