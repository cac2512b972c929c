/*
 * Wraps a greenDAO AbstractDao behind the Database interface, passing single and batch inserts,
 * deletes and plain updates straight to the DAO. DataManager builds its Crud adapters on this
 * class and sets itself as their DataHandle. The protected post methods let such adapters send a
 * DataBaseChangeMsg into that handle.
 */
package com.rentara.iklibrary.data.imp.greendao;

import com.rentara.iklibrary.data.Database;

import org.greenrobot.greendao.AbstractDao;

import org.greenrobot.greendao.query.WhereCondition;

import java.util.List;

public class GreenDaoDBAdapter<T> implements Database<T> {
    /**
     * Null until setDataHandle is called, and until then post builds a message but delivers
     * nothing.
     */
    protected DataHandle dataHandle;
    private final AbstractDao abstractDao;

    public GreenDaoDBAdapter(AbstractDao abstractDao) {
        this.abstractDao = abstractDao;
    }
    @Override
    public long addOne(T t) {
        // greenDAO's insert returns the new row id.
        return abstractDao.insert(t);
    }

    @Override
    public void addAll(List<T> list) {
        // insertInTx writes the whole list in one transaction.
        abstractDao.insertInTx(list);
    }

    @Override
    public void deleteOne(T t) {
        abstractDao.delete(t);
    }

    @Override
    public void deleteAll() {
        abstractDao.deleteAll();
    }

    @Override
    public void deleteAll(Object condition) {

    }

    @Override
    public void deleteList(List<T> list) {
        // deleteInTx deletes the whole list in one transaction.
        abstractDao.deleteInTx(list);
    }

    @Override
    public T queryOne(String key) {
        return null;
    }

    @Override
    public T queryOne(long key) {

        return null;
    }

    @Override
    public List<T> queryList(String sql, int pageSize) {
        return null;
    }

    @Override
    public T query(Object queryBuilder) {
        return null;
    }

    @Override
    public List<T> queryAll(int... limitAndOffset) {
        return null;
    }

    @Override
    public void update(T t) {
        abstractDao.update(t);
    }

    @Override
    public void update(T t, String targets) {

    }

    @Override
    public void update(T updateObject, String sql, boolean isUpdate) {

    }

    @Override
    public void update(T updateObject, WhereCondition whereCondition) {

    }

    public void setDataHandle(DataHandle dataHandle) {
        this.dataHandle = dataHandle;
    }

    protected void post(int count, Crud crud, DaoType daoType) {
        DataBaseChangeMsg dbcMsg = new DataBaseChangeMsg();
        dbcMsg.count = count;
        dbcMsg.crud = crud;
        dbcMsg.daoType = daoType;
        if (dataHandle != null) {
            dataHandle.handleData(dbcMsg);
        }
    }

    /**
     * Works like the three-argument post but also attaches the changed object, so observers can
     * read it from the message.
     */
    protected void post(int count, Crud crud, DaoType daoType, Object t) {
        DataBaseChangeMsg dbcMsg = new DataBaseChangeMsg();
        dbcMsg.count = count;
        dbcMsg.crud = crud;
        dbcMsg.daoType = daoType;
        dbcMsg.object = t;
        if (dataHandle != null) {

            dataHandle.handleData(dbcMsg);
        }
    }
}
