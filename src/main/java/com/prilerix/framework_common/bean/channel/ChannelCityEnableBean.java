package com.prilerix.framework_common.bean.channel;

import com.prilerix.framework_common.bean.admin.RentAmountBean;

/** Reply of the city lease check: the rent offer (amount, note) of the channel in that city. */
public class ChannelCityEnableBean extends RentAmountBean {
}
