package com.rentara.iklibrary.data.imp.greendao;

/**
 * Observer of database changes, registered per DaoType with DataManager.addObserver.
 */
public interface IDataBaseChange {
    void onDataBaseChanged(DataBaseChangeMsg dataBaseChangeMsg);
}
