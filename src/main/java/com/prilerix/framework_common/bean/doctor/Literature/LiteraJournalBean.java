/*
 * Serializable data holder for a literature journal: brief text, an integer factor, an id, a
 * journal type and a name, each set and read through plain accessors with no checks or conversion.
 */
package com.prilerix.framework_common.bean.doctor.Literature;

import java.io.Serializable;

/**
 * 文献期刊
 */

public class LiteraJournalBean implements Serializable {

    private String brief;
    /**
     * An int field, so a fractional factor cannot be held here.
     */
    private int factor;
    private int id;
    private String jour_type;
    private String name;

    public LiteraJournalBean() {
    }

    public String getBrief() {
        return brief;
    }

    public int getFactor() {
        return factor;
    }

    public int getId() {
        return id;
    }

    public Object getJour_type() {
        return jour_type;
    }

    public String getName() {
        return name;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setFactor(int factor) {
        this.factor = factor;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJour_type(String jour_type) {
        this.jour_type = jour_type;
    }

    public void setName(String name) {
        this.name = name;
    }
}
