/*
 * Registers or unregisters an IDataBaseChange listener for one DaoType.
 */
package com.rentara.iklibrary.data.imp.greendao;

/**
 *
 * 描述：
 * <p>
 *     数据库变化添加观察者
 * </p>
 *
 */
public interface DataBaseObserver {
    void addObserver(DaoType daoType, IDataBaseChange daoObserver);

    void removeObserver(DaoType daoType, IDataBaseChange daoObserver);
}
