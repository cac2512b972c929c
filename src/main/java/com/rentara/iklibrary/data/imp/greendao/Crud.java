package com.rentara.iklibrary.data.imp.greendao;

/**
 *
 * 描述：
 * <p>
 *  数据库表操作
 * </p>
 *
 */
public enum Crud {
    /**
     * CheckRecordCrud posts only Add, Delete and Mod.
     */
    Add,Delete,Mod,Query
}
