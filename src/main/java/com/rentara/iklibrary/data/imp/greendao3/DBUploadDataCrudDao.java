/*
 * Maps the Database interface onto UploadDataDao for UploadData rows. The DAO is fetched once in
 * the constructor. Unlike the reading wrappers here, updates go straight to the DAO by primary key
 * with no lookup or insert fallback. queryAll returns rows in ascending Id order, and
 * deleteAll(Object) loads the rows matching a WhereCondition before deleting them in one
 * transaction.
 */
package com.rentara.iklibrary.data.imp.greendao3;

import common.util.check.base.Preconditions;

import com.rentara.iklibrary.data.Database;
import com.rentara.iklibrary.data.greendb3.UploadData;
import com.rentara.iklibrary.data.greendb3.UploadDataDao;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.List;

public class DBUploadDataCrudDao implements Database<UploadData> {
    /**
     * Taken from GreenDbAdapter.getInstance() in the constructor and shared by all methods.
     */
    private UploadDataDao uploadSyncDao;

    public DBUploadDataCrudDao() {
        this.uploadSyncDao = GreenDbAdapter.getInstance().getUploadDataDao();
    }

    @Override
    public void addAll(List<UploadData> uploads) {
        Preconditions.check(this.uploadSyncDao);
        // Inserts the list inside a single transaction.
        this.uploadSyncDao.insertInTx(uploads);
    }

    @Override
    public long addOne(UploadData upload) {
        Preconditions.check(this.uploadSyncDao);
        // Returns the id assigned to the inserted row.
        return this.uploadSyncDao.insert(upload);
    }

    @Override
    public void deleteAll() {
        Preconditions.check(this.uploadSyncDao);
        this.uploadSyncDao.deleteAll();
    }

    @Override
    public void deleteAll(Object condition) {
        Preconditions.check(this.uploadSyncDao);
        // Arguments that are not a WhereCondition, null included, delete nothing.
        if (condition instanceof WhereCondition) {
            QueryBuilder<UploadData> queryBuilder = this.uploadSyncDao.queryBuilder();
            queryBuilder.where((WhereCondition) condition, new WhereCondition[0]);
            List<UploadData> list = queryBuilder.list();
            if (list.size() > 0) {
                // Loading the matches first and removing them with deleteInTx deletes them by key
                // in one transaction; an empty match list skips the call.
                this.uploadSyncDao.deleteInTx(list);
            }
        }
    }

    @Override
    public void deleteList(List<UploadData> uploads) {
        this.uploadSyncDao.deleteInTx(uploads);
    }

    @Override
    public void deleteOne(UploadData upload) {
        Preconditions.check(this.uploadSyncDao);
        this.uploadSyncDao.delete(upload);
    }

    @Override
    public UploadData query(Object condition) {
        UploadData upload = null;
        Preconditions.check(this.uploadSyncDao);
        // Only a WhereCondition runs a query; otherwise the result is null.
        if (condition instanceof WhereCondition) {
            QueryBuilder<UploadData> queryBuilder = this.uploadSyncDao.queryBuilder();
            queryBuilder.where((WhereCondition) condition, new WhereCondition[0]);
            List<UploadData> list = queryBuilder.list();
            if (list.size() > 0) {
                // First match in the database's order.
                upload = list.get(0);
            }
        }
        return upload;
    }

    @Override
    public List<UploadData> queryAll(int... option) {
        Preconditions.check(this.uploadSyncDao);
        try {
            QueryBuilder<UploadData> queryBuilder = this.uploadSyncDao.queryBuilder();
            // Sorted by Id ascending, so lower ids come first; a failing query is printed and
            // gives an empty list.
            queryBuilder.orderAsc(new Property[]{UploadDataDao.Properties.Id});
            return queryBuilder.list();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList();
        }
    }

    @Override
    public List<UploadData> queryList(String ssid,int limit){
        return null;
    }

    @Override
    public UploadData queryOne(long id) {
        UploadData upload = null;
        // Negative ids return null without a query.
        if (id < 0) {
            return null;
        }
        Preconditions.check(this.uploadSyncDao);
        QueryBuilder<UploadData> queryBuilder = this.uploadSyncDao.queryBuilder();
        queryBuilder.where(UploadDataDao.Properties.Id.eq(Long.valueOf(id)), new WhereCondition[0]);
        List<UploadData> list = queryBuilder.list();
        // Null when no row has this Id.
        return list.size() > 0 ? list.get(0) : upload;
    }

    @Override
    public UploadData queryOne(String ssid) {
        return null;
    }

    @Override
    public void update(UploadData upload) {
        Preconditions.check(upload);
        Preconditions.check(this.uploadSyncDao);
        // Updates the row whose primary key matches upload; unlike the other wrappers there is no
        // timestamp lookup and no insert when the row is absent.
        this.uploadSyncDao.update(upload);
    }

    @Override
    public void update(UploadData upload, WhereCondition whereCondition) {
        // Delegates to update(UploadData), a plain update by key.
        update(upload);
    }

    @Override
    public void update(UploadData upload, String option) {
        Preconditions.check(upload);
        Preconditions.check(this.uploadSyncDao);
        // Checks both values, then updates by key.
        this.uploadSyncDao.update(upload);
    }

    @Override
    public void update(UploadData upload, String option, boolean flag) {
        Preconditions.check(upload);
        Preconditions.check(this.uploadSyncDao);
        // Same checks and the same update by primary key.
        this.uploadSyncDao.update(upload);
    }
}
