/*
 * Wraps a CouponsModel with display values chosen from its scope: a background color, a title and
 * a tag. The constructor turns the scope int into hex text and switches on that text, so each case
 * string is compared with the hex form, not the decimal number. Fields are public and also have
 * setters, and the no-argument constructor leaves all of them unset.
 */
package com.prilerix.framework_common.bean.admin;

import java.io.Serializable;

public class CouponWrapperBean implements Serializable {
    public String backgroundColor;
    public int productImage;
    public String tagText;
    public String titleText;

    /**
     * Leaves mBean and the strings null, with productImage at 0.
     */
    public CouponWrapperBean() {
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public int getProductImage() {
        return productImage;
    }

    public String getTagText() {
        return tagText;
    }

    public String getTitleText() {
        return titleText;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setProductImage(int productImage) {
        this.productImage = productImage;
    }

    public void setTagText(String tagText) {
        this.tagText = tagText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    /**
     * Set only by the one-argument constructor; it supplies the tag text.
     */
    public CouponsModel mBean;

    /**
     * A null bean throws at getScope. Example: scope 262145 is 0x40001, so toHexString gives
     * "40001" and the first case applies; hex text has no leading zeros, and a negative scope
     * gives eight hex digits, which match no case and fall to default.
     */
    public CouponWrapperBean(CouponsModel bean) {
        this.mBean = bean;
        // Integer.toHexString yields lower-case hex digits
        switch (Integer.toHexString(bean.getScope())) {
            case "40001"://4号线配件
                // Colors are six hex digits with no leading # sign, stored as given.
                setBackgroundColor("52bde7");
                setTitleText("产品类");
                break;
            case "40002"://3号线配件
                setBackgroundColor("6699ff");
                setTitleText("产品类");
                break;
            case "40004"://三尖瓣骑跨配件
                setBackgroundColor("6699ff");
                setTitleText("产品类");
                break;

            case "100002"://4号线服务包，含附加服务
                setBackgroundColor("52bde7");
                setTitleText("服务类");
                break;
            case "100001"://4号线服务包
                setBackgroundColor("52bde7");
                setTitleText("服务类");
                break;
            case "40ffff"://4号线检测服务
                setBackgroundColor("52bde7");
                setTitleText("服务类");
                break;
            case "10ffff"://4号线通用服务
                setBackgroundColor("52bde7");
                setTitleText("服务类");
                break;

            case "400001"://mini300双极套餐
                setBackgroundColor("fc9c07");
                setTitleText("服务类");
                break;
            case "80001"://导联线
                setBackgroundColor("ffbf05");
                setTitleText("服务类");
                break;
            case "80002"://三尖瓣骑跨导联线
                setBackgroundColor("ffbf05");
                setTitleText("服务类");
                break;
            case "80003"://导联线(4号线)
                setBackgroundColor("ffbf05");
                setTitleText("服务类");
                break;
            case "80004"://导联线(3号线)
                setBackgroundColor("ffbf05");
                setTitleText("服务类");
                break;
            case "8ffff"://所有导联线
                setBackgroundColor("ffbf05");
                setTitleText("服务类");
                break;

            case "200001"://心悦套餐
                setBackgroundColor("53d4b8");
                setTitleText("服务类");
                break;
            case "200002"://心悦开通
                setBackgroundColor("53d4b8");
                setTitleText("服务类");
                break;
            case "200003"://心悦续费
                setBackgroundColor("53d4b8");
                setTitleText("服务类");
                break;
            case "200004"://新人保样
                setBackgroundColor("53d4b8");
                setTitleText("服务类");
                break;

            // Any scope not listed lands here, with the same color as the 2000xx group.
            default:
                setBackgroundColor("53d4b8");
                setTagText("未知");
                setTitleText("未知");
                break;
        }
        // Runs after every branch, so the tag always ends as the coupon's name, replacing the
        // value set in default.
        setTagText(this.mBean.getName());
    }

}
