package com.prilerix.framework_common.bean.base;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * Root of the persisted beans; LitePalSupport supplies the database operations.
 */
public class BaseDBBean extends LitePalSupport implements Serializable {
    /**
     * transient keeps id out of Java serialization.
     */
    private transient int id;

    /**
     * if you need a lonely model for data checking with Huid use the method "setHuid()"
     */
    @Deprecated
    public int getId() {
        return id;
    }

    /** Loads the stored objects this bean refers to; beans with such children override it. */
    public void getDBChild() {
    }
}
