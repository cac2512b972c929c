package com.prilerix.framework_common.bean.channel;

import com.prilerix.framework_common.bean.admin.RentAmountBean;

/**
 * Reply of assets/city/lease/: the rent amount in that city, kept by the rent screen as its
 * RentAmountBean.
 */
public class ChannelCityEnableBean extends RentAmountBean {
}
