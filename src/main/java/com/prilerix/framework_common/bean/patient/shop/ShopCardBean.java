/*
 * Serializable shop product card holding identity, display index, image, hot flag, marked and
 * selling prices, SKU variants, a source with its URI, and a title. Accessors read and write
 * fields directly. The nested SOURCE enum names PLATFORM and WX_MINIAPP, but the source field
 * itself stays a free String.
 */
package com.prilerix.framework_common.bean.patient.shop;

import java.io.Serializable;
import java.util.List;

public class ShopCardBean implements Serializable {
    /**
     * Serializing a card also serializes skus, so each ShopProdSkusBean and the objects it holds
     * must be serializable too.
     */
    private static final long serialVersionUID = 1L;
    private String huid;
    private int idx;
    private String image;
    private boolean is_hot;
    /**
     * Both prices are doubles, while ShopProdSkusBean.price is a String, so comparing them needs a
     * conversion.
     */
    private double marked_price;
    private String name;
    private double price;
    private List<ShopProdSkusBean> skus;
    private String source;
    private String source_uri;
    private String title;

    public String getHuid() {
        return this.huid;
    }

    public int getIdx() {
        return this.idx;
    }

    public String getImage() {
        return this.image;
    }

    /**
     * The bean prefix "is" plus the field name is_hot gives isIs_hot.
     */
    public boolean isIs_hot() {
        return this.is_hot;
    }

    public double getMarked_price() {
        return this.marked_price;
    }

    public String getName() {
        return this.name;
    }

    public double getPrice() {
        return this.price;
    }

    public List<ShopProdSkusBean> getSkus() {
        return this.skus;
    }

    public String getSource() {
        return this.source;
    }

    public String getSource_uri() {
        return this.source_uri;
    }

    public String getTitle() {
        return this.title;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIs_hot(boolean is_hot) {
        this.is_hot = is_hot;
    }

    public void setMarked_price(double marked_price) {
        this.marked_price = marked_price;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setSkus(List<ShopProdSkusBean> skus) {
        this.skus = skus;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSource_uri(String source_uri) {
        this.source_uri = source_uri;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Match a source string with SOURCE.valueOf(source); an unlisted string throws
     * IllegalArgumentException, and null throws NullPointerException.
     */
    public enum SOURCE {
        PLATFORM,
        WX_MINIAPP
    }
}
