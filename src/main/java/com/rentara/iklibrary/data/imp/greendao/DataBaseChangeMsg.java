/*
 * Carries one change notice in public mutable fields: its DaoType, its Crud action, a count and an
 * extra object, all printed by toString.
 */
package com.rentara.iklibrary.data.imp.greendao;

/**
 *
 * 描述：
 * <p>
 *     数据库消息
 * </p>
 *
 */
public class DataBaseChangeMsg {
    public DaoType daoType;
    public Crud crud;
    public int count;
    public Object object;

    @Override
    public String toString() {
        return "DataBaseChangeMsg{" +
                "daoType=" + daoType +
                ", crud=" + crud +
                ", count=" + count +
                ", object=" + object +
                '}';
    }
}
