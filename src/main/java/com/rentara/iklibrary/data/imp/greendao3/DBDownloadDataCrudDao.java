package com.rentara.iklibrary.data.imp.greendao3;

import common.util.check.base.Preconditions;

import com.rentara.iklibrary.data.Database;
import com.rentara.iklibrary.data.greendb3.DownloadData;
import com.rentara.iklibrary.data.greendb3.DownloadDataDao;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores download queue rows through greenDAO. Unlike the record DAOs, lists come in ascending id
 * order, and update writes the given entity directly instead of upserting.
 */
public class DBDownloadDataCrudDao implements Database<DownloadData> {
    private DownloadDataDao downloadSyncDao;

    public DBDownloadDataCrudDao() {
        this.downloadSyncDao = GreenDbAdapter.getInstance().getDownloadDataDao();
    }

    @Override
    public void addAll(List<DownloadData> uploads) {
        Preconditions.check(this.downloadSyncDao);
        this.downloadSyncDao.insertInTx(uploads);
    }

    @Override
    public long addOne(DownloadData upload) {
        Preconditions.check(this.downloadSyncDao);
        return this.downloadSyncDao.insert(upload);
    }

    @Override
    public void deleteAll() {
        Preconditions.check(this.downloadSyncDao);
        this.downloadSyncDao.deleteAll();
    }

    @Override
    public void deleteAll(Object condition) {
        Preconditions.check(this.downloadSyncDao);
        if (condition instanceof WhereCondition) {
            QueryBuilder<DownloadData> queryBuilder = this.downloadSyncDao.queryBuilder();
            queryBuilder.where((WhereCondition) condition, new WhereCondition[0]);
            List<DownloadData> list = queryBuilder.list();
            if (list.size() > 0) {
                this.downloadSyncDao.deleteInTx(list);
            }
        }
    }

    @Override
    public void deleteList(List<DownloadData> uploads) {
        this.downloadSyncDao.deleteInTx(uploads);
    }

    @Override
    public void deleteOne(DownloadData upload) {
        Preconditions.check(this.downloadSyncDao);
        this.downloadSyncDao.delete(upload);
    }

    @Override
    public DownloadData query(Object condition) {
        DownloadData upload = null;
        Preconditions.check(this.downloadSyncDao);
        if (condition instanceof WhereCondition) {
            QueryBuilder<DownloadData> queryBuilder = this.downloadSyncDao.queryBuilder();
            queryBuilder.where((WhereCondition) condition, new WhereCondition[0]);
            List<DownloadData> list = queryBuilder.list();
            if (list.size() > 0) {
                upload = list.get(0);
            }
        }
        return upload;
    }

    @Override
    public List<DownloadData> queryAll(int... option) {
        Preconditions.check(this.downloadSyncDao);
        try {
            QueryBuilder<DownloadData> queryBuilder = this.downloadSyncDao.queryBuilder();
            queryBuilder.orderAsc(new Property[]{DownloadDataDao.Properties.Id});
            return queryBuilder.list();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList();
        }
    }

    @Override
    public List<DownloadData> queryList(String ssid,int limit){
        return null;
    }

    @Override
    public DownloadData queryOne(long id) {
        DownloadData upload = null;
        // A negative id returns null without running a query.
        if (id < 0) {
            return null;
        }
        Preconditions.check(this.downloadSyncDao);
        QueryBuilder<DownloadData> queryBuilder = this.downloadSyncDao.queryBuilder();
        queryBuilder.where(DownloadDataDao.Properties.Id.eq(Long.valueOf(id)), new WhereCondition[0]);
        List<DownloadData> list = queryBuilder.list();
        return list.size() > 0 ? list.get(0) : upload;
    }

    @Override
    public DownloadData queryOne(String ssid) {
        return null;
    }

    @Override
    public void update(DownloadData upload) {
        Preconditions.check(upload);
        Preconditions.check(this.downloadSyncDao);
        this.downloadSyncDao.update(upload);
    }

    @Override
    public void update(DownloadData upload, WhereCondition whereCondition) {
        update(upload);
    }

    @Override
    public void update(DownloadData upload, String option) {
        Preconditions.check(upload);
        Preconditions.check(this.downloadSyncDao);
        this.downloadSyncDao.update(upload);
    }

    @Override
    public void update(DownloadData upload, String option, boolean flag) {
        Preconditions.check(upload);
        Preconditions.check(this.downloadSyncDao);
        this.downloadSyncDao.update(upload);
    }
}
