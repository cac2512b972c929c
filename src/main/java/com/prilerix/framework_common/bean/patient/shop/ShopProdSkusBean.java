/*
 * Serializable variant of a shop product: brief, huid, name, an option, a price string, a sales
 * count and a term.
 */
package com.prilerix.framework_common.bean.patient.shop;

import java.io.Serializable;

public  class ShopProdSkusBean implements Serializable {
    /**
     * Pinned so serialized SKUs stay compatible while fields change compatibly.
     */
    private static final long serialVersionUID = 1L;
    private String brief;
    private String huid;
    private String name;
    /**
     * option and term are serialized along with the SKU, so their values must be serializable
     * whenever they are set.
     */
    private ShopProdOptionBean option;
    /**
     * The price is a String and must be parsed before arithmetic; non-numeric text makes that
     * parse fail.
     */
    private String price;
    /**
     * sales is a primitive and reads 0 when absent.
     */
    private int sales;
    private ShopProdTermBean term;

    public String getBrief() {
        return this.brief;
    }

    public String getHuid() {
        return this.huid;
    }

    public String getName() {
        return this.name;
    }

    public ShopProdOptionBean getOption() {
        return this.option;
    }

    public String getPrice() {
        return this.price;
    }

    public int getSales() {
        return this.sales;
    }

    public ShopProdTermBean getTerm() {
        return this.term;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOption(ShopProdOptionBean option) {
        this.option = option;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public void setTerm(ShopProdTermBean term) {
        this.term = term;
    }


}
