/*
 * Serializable shop order that adds coupon, product, SKU, buyer and deal-status data to the
 * inherited order fields. getStatusContent maps the raw deal_status string through the DEAL_STATUS
 * enum to a display label.
 */
package com.prilerix.framework_model.patient.bean;

import android.text.TextUtils;

import com.prilerix.framework_common.bean.admin.CouponsModel;
import com.prilerix.framework_common.bean.admin.StatusBean;
import com.prilerix.framework_common.bean.common.UserBean;
import com.prilerix.framework_common.bean.patient.shop.ShopCardBean;
import com.prilerix.framework_common.bean.patient.shop.ShopProdSkusBean;

import java.io.Serializable;
import java.util.List;

public class ShopOrderBean extends OrderRespModel implements Serializable {

    private CouponsModel coupon;
    private String expire_date;
    private String code;
    //商品
    private ShopCardBean product;
    //prodSkus
    private ShopProdSkusBean sku;
    //状态
    private String deal_status;
    //逻辑状态
    private List<StatusBean> statuses;

    /**
     * Fixed at 1, so serialized copies stay readable as long as the field layout stays compatible.
     */
    private static final long serialVersionUID = 1L;
    private UserBean user;

    public String getCode() {
        return code;
    }

    public CouponsModel getCoupon() {
        return coupon;
    }

    public String getDeal_status() {
        return deal_status;
    }

    public String getExpire_date() {
        return expire_date;
    }

    public ShopCardBean getProduct() {
        return product;
    }

    public ShopProdSkusBean getSku() {
        return sku;
    }

    /**
     * Gets the label by matching deal_status against the enum constant names. The match is
     * case-sensitive: "CLOSED" gives "已关闭", while "paid" or any unknown value such as "REFUNDED"
     * makes valueOf throw. The catch below turns that into "".
     */
    public String getStatusContent() {
        // Null or empty status skips the lookup and returns "".
        if (!TextUtils.isEmpty(deal_status))
            try {
                return DEAL_STATUS.valueOf(deal_status).getContent();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                return "";
            }
        else
            return "";
    }

    public List<StatusBean> getStatuses() {
        return statuses;
    }

    public UserBean getUser() {
        return user;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCoupon(CouponsModel coupon) {
        this.coupon = coupon;
    }

    public void setDeal_status(String deal_status) {
        this.deal_status = deal_status;
    }

    public void setExpire_date(String expire_date) {
        this.expire_date = expire_date;
    }

    public void setProduct(ShopCardBean product) {
        this.product = product;
    }

    public void setSku(ShopProdSkusBean sku) {
        this.sku = sku;
    }

    public void setStatuses(List<StatusBean> statuses) {
        this.statuses = statuses;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    //交易状态枚举
    public enum DEAL_STATUS {
        /**
         * Each constant's name string equals its own identifier, so valueOf and getName agree.
         * CREATED has an empty label, so a created order shows no status text.
         */
        CREATED("CREATED", ""), CLOSED("CLOSED", "已关闭"), PAID("PAID", "支付成功"), FINISHED("FINISHED", "购买成功");


        private String name;
        private String content;

        DEAL_STATUS(String name, String content) {
            this.name = name;
            this.content = content;
        }

        public String getContent() {
            return content;
        }

        public String getName() {
            return name;
        }
    }
}
