package com.prilerix.framework_common.bean.patient.shop;

import java.io.Serializable;
import java.util.List;

/** Detail of a shop card: its text, prices, picture and purchasable SKUs. */
public class ShopCardDetailBean implements Serializable {
    private String huid;
    private String name;
    private String title;
    private String price;
    private String marked_price;
    private String image;
    private String note;
    private List<ShopProdSkusBean> skus;

    public String getHuid() {
        return huid;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMarked_price() {
        return marked_price;
    }

    public void setMarked_price(String marked_price) {
        this.marked_price = marked_price;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public List<ShopProdSkusBean> getSkus() {
        return skus;
    }

    public void setSkus(List<ShopProdSkusBean> skus) {
        this.skus = skus;
    }
}
