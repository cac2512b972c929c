/*
 * Wraps the generated SSSpo2hDataDao in the Database interface, so callers can insert, delete,
 * look up and upsert SSSpo2hData rows without building greenDAO queries. The DAO is fetched once
 * in the constructor, and each method passes it to Preconditions.check before use. Multi-row reads
 * are sorted newest Timestamp first. Every update overload ends in update(SSSpo2hData), which
 * finds the stored row by timestamp plus ssid and either rewrites it or inserts the argument as a
 * new row.
 */
package com.rentara.iklibrary.data.imp.greendao3;

import common.util.check.base.Preconditions;

import com.rentara.iklibrary.common.AppLog;
import com.rentara.iklibrary.data.Database;
import com.rentara.iklibrary.data.greendb3.SSSpo2hData;
import com.rentara.iklibrary.data.greendb3.SSSpo2hDataDao;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.List;

public class DBSSSpo2hDataCrudData implements Database<SSSpo2hData> {

    /**
     * Taken from GreenDbAdapter.getInstance() in the constructor and used by every method of this
     * instance.
     */
    private SSSpo2hDataDao ssSpo2hDataDao;

    public DBSSSpo2hDataCrudData() {
        this.ssSpo2hDataDao = GreenDbAdapter.getInstance().getSsSpo2hDataDao();
    }

    @Override
    public void addAll(List<SSSpo2hData> data) {
        Preconditions.check(this.ssSpo2hDataDao);
        // insertInTx writes the whole list inside one transaction, so an exception partway through
        // leaves none of the list committed.
        this.ssSpo2hDataDao.insertInTx(data);
    }

    @Override
    public long addOne(SSSpo2hData data) {
        Preconditions.check(this.ssSpo2hDataDao);
        // Returns the row id greenDAO assigns to the inserted row.
        return this.ssSpo2hDataDao.insert(data);
    }

    @Override
    public void deleteAll() {
        Preconditions.check(this.ssSpo2hDataDao);
        this.ssSpo2hDataDao.deleteAll();
    }

    @Override
    public void deleteAll(Object ssid) {
        Preconditions.check(this.ssSpo2hDataDao);
        // The argument is used as the Ssid value of a bulk SQL delete; entities already loaded
        // through this DAO are not detached from its identity scope.
        this.ssSpo2hDataDao.queryBuilder().where(SSSpo2hDataDao.Properties.Ssid.eq(ssid), new WhereCondition[0]).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    @Override
    public void deleteList(List<SSSpo2hData> data) {
        Preconditions.check(this.ssSpo2hDataDao);
        this.ssSpo2hDataDao.deleteInTx(data);
    }

    @Override
    public void deleteOne(SSSpo2hData data) {
        Preconditions.check(this.ssSpo2hDataDao);
        this.ssSpo2hDataDao.delete(data);
    }

    @Override
    public SSSpo2hData query(Object obj) {
        SSSpo2hData ssbgData = null;
        Preconditions.check(this.ssSpo2hDataDao);
        // Any argument that is not a WhereCondition, null included, skips the query and yields
        // null.
        if (obj instanceof WhereCondition) {
            QueryBuilder<SSSpo2hData> queryBuilder = this.ssSpo2hDataDao.queryBuilder();
            queryBuilder.where((WhereCondition) obj, new WhereCondition[0]);
            List<SSSpo2hData> list = queryBuilder.list();
            // No ordering is set, so with several matches the first row as the database returns it
            // wins.
            ssbgData = list.size() > 0 ? list.get(0) : null;
        }
        return ssbgData;
    }

    @Override
    public List<SSSpo2hData> queryAll(int... offset) {
        Preconditions.check(this.ssSpo2hDataDao);
        // Returns every row, newest Timestamp first; any exception is printed and turned into an
        // empty list instead of being thrown.
        try {
            QueryBuilder<SSSpo2hData> queryBuilder = this.ssSpo2hDataDao.queryBuilder();
            queryBuilder.orderDesc(new Property[]{SSSpo2hDataDao.Properties.Timestamp});
            return queryBuilder.list();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList();
        }
    }

    @Override
    public List<SSSpo2hData> queryList(String ssid, int offset) {
        Preconditions.check(this.ssSpo2hDataDao);
        // Rows whose Ssid equals ssid, newest Timestamp first; a failing query gives an empty
        // list.
        try {
            QueryBuilder<SSSpo2hData> queryBuilder = this.ssSpo2hDataDao.queryBuilder();
            queryBuilder.where(SSSpo2hDataDao.Properties.Ssid.eq(ssid), new WhereCondition[0]);
            queryBuilder.orderDesc(new Property[]{SSSpo2hDataDao.Properties.Timestamp});
            return queryBuilder.list();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList();
        }
    }

    @Override
    public SSSpo2hData queryOne(long id) {
        SSSpo2hData ssbgData = null;
        // Negative ids return null before the DAO is touched or a query is built.
        if (id < 0) {
            return null;
        }
        Preconditions.check(this.ssSpo2hDataDao);
        QueryBuilder<SSSpo2hData> queryBuilder = this.ssSpo2hDataDao.queryBuilder();
        queryBuilder.where(SSSpo2hDataDao.Properties.Id.eq(Long.valueOf(id)), new WhereCondition[0]);
        List<SSSpo2hData> list = queryBuilder.list();
        return list.size() > 0 ? list.get(0) : ssbgData;
    }

    @Override
    public SSSpo2hData queryOne(String ssid) {
        Preconditions.check(this.ssSpo2hDataDao);
        QueryBuilder<SSSpo2hData> queryBuilder = this.ssSpo2hDataDao.queryBuilder();
        queryBuilder.where(SSSpo2hDataDao.Properties.Ssid.eq(ssid), new WhereCondition[0]);
        // With newest-first ordering, list.get(0) below is the most recent reading for this ssid,
        // or null when there is none.
        queryBuilder.orderDesc(new Property[]{SSSpo2hDataDao.Properties.Timestamp});
        List<SSSpo2hData> list = queryBuilder.list();
        return list.size() > 0 ? list.get(0) : null;
    }

    @Override
    public void update(SSSpo2hData data) {
        Preconditions.check(data);
        Preconditions.check(this.ssSpo2hDataDao);
        QueryBuilder<SSSpo2hData> queryBuilder = this.ssSpo2hDataDao.queryBuilder();
        queryBuilder.where(SSSpo2hDataDao.Properties.Timestamp.eq(data.getTimestamp()), SSSpo2hDataDao.Properties.Ssid.eq(data.getSsid()));
        List<SSSpo2hData> list = queryBuilder.list();
        if (list == null || list.size() <= 0) {
            AppLog.log(DBSSSpo2hDataCrudData.class.getSimpleName() + " 未查询到数据,插入一条");
            addOne(data);
            return;
        }
        SSSpo2hData sSSpo2hData = list.get(0);
        // Values are copied onto the stored entity, so the DAO update targets that row's key even
        // when data carries no id of its own.
        sSSpo2hData.setSsid(data.getSsid());
        sSSpo2hData.setUserid(data.getUserid());
        sSSpo2hData.setTimestamp(data.getTimestamp());
        sSSpo2hData.setData(data.getData());
        this.ssSpo2hDataDao.update(sSSpo2hData);
    }

    @Override
    public void update(SSSpo2hData data, WhereCondition whereCondition) {
        // Delegates to update(SSSpo2hData), so matching is by timestamp and ssid.
        update(data);
    }

    @Override
    public void update(SSSpo2hData data, String ssid) {
        // Checks data and the DAO, then runs the same timestamp-and-ssid upsert.
        Preconditions.check(data);
        Preconditions.check(this.ssSpo2hDataDao);
        update(data);
    }

    @Override
    public void update(SSSpo2hData data, String fileName, boolean isFileName) {
        // Same path as the other overloads: checks, then the timestamp-and-ssid upsert.
        Preconditions.check(data);
        Preconditions.check(this.ssSpo2hDataDao);
        update(data);
    }
}
