/*
 * Wraps one OrderBean and turns its order_status text into an OrderStatusEnum on first request,
 * caching it so isPaidSucc and later calls reuse the same value.
 */
package com.prilerix.framework_model.patient.bean;

import com.prilerix.framework_common.bean.common.OrderBean;

public class OrderBeanManager {
    private OrderBean mBean;
    /**
     * Public cache of the parsed status, null until getStatusEnum runs; a value written here from
     * outside is returned as-is, without reparsing.
     */
    public OrderStatusEnum mStatusEnum;

    public OrderBeanManager(OrderBean bean) {
        mBean = bean;
    }

    public OrderStatusEnum getStatusEnum() {
        try {
            if (mStatusEnum == null){
                mStatusEnum = OrderStatusEnum.valueOf(mBean.getOrder_status());
            }

        }catch (Exception e){
            // A status matching no constant, a null status or a null bean all end here as INVALID,
            // which is then cached like any other result.
            mStatusEnum = OrderStatusEnum.INVALID;
        }
        return mStatusEnum;
    }

    public boolean isPaidSucc(){
        // Only PAID and FINISHED count as paid; for example "CLOSED", or an unknown status that
        // became INVALID, returns false.
        return getStatusEnum() == OrderStatusEnum.PAID || getStatusEnum() == OrderStatusEnum.FINISHED;
    }
}
