/*
 * Maps the Database interface onto SSWeightDataDao so SSWeightData rows can be added, removed,
 * read and upserted. The DAO comes from GreenDbAdapter once in the constructor, and each method
 * passes it to Preconditions.check before use. List reads sort newest Timestamp first and swallow
 * query exceptions into empty lists. All update overloads end in update(SSWeightData), which
 * matches a stored row on timestamp plus ssid and rewrites it, or inserts the argument when none
 * matches.
 */
package com.rentara.iklibrary.data.imp.greendao3;

import common.util.check.base.Preconditions;

import com.rentara.iklibrary.common.AppLog;
import com.rentara.iklibrary.data.Database;
import com.rentara.iklibrary.data.greendb3.SSWeightData;
import com.rentara.iklibrary.data.greendb3.SSWeightDataDao;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.List;

public class DBSSWeightDataCrudDao implements Database<SSWeightData> {

    /**
     * Set once in the constructor and read by every method.
     */
    private SSWeightDataDao ssWeightDataDao;

    public DBSSWeightDataCrudDao() {
        this.ssWeightDataDao = GreenDbAdapter.getInstance().getSsWeightDataDao();
    }

    @Override
    public void addAll(List<SSWeightData> data) {
        Preconditions.check(this.ssWeightDataDao);
        // insertInTx runs all inserts in one transaction, so a failure commits none of them.
        this.ssWeightDataDao.insertInTx(data);
    }

    @Override
    public long addOne(SSWeightData data) {
        Preconditions.check(this.ssWeightDataDao);
        // Returns the id greenDAO assigns to the inserted row.
        return this.ssWeightDataDao.insert(data);
    }

    @Override
    public void deleteAll() {
        Preconditions.check(this.ssWeightDataDao);
        this.ssWeightDataDao.deleteAll();
    }

    @Override
    public void deleteAll(Object ssid) {
        Preconditions.check(this.ssWeightDataDao);
        // The argument is treated as an Ssid value, not a condition; the bulk SQL delete leaves
        // entities already loaded through this DAO attached to its identity scope.
        this.ssWeightDataDao.queryBuilder().where(SSWeightDataDao.Properties.Ssid.eq(ssid), new WhereCondition[0]).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    @Override
    public void deleteList(List<SSWeightData> data) {
        Preconditions.check(this.ssWeightDataDao);
        this.ssWeightDataDao.deleteInTx(data);
    }


    @Override
    public void deleteOne(SSWeightData data) {
        Preconditions.check(this.ssWeightDataDao);
        // Removes the row whose key matches this entity.
        this.ssWeightDataDao.delete(data);
    }

    @Override
    public SSWeightData query(Object obj) {
        SSWeightData ssbgData = null;
        Preconditions.check(this.ssWeightDataDao);
        // Non-WhereCondition arguments, null included, return null without running a query.
        if (obj instanceof WhereCondition) {
            QueryBuilder<SSWeightData> queryBuilder = this.ssWeightDataDao.queryBuilder();
            queryBuilder.where((WhereCondition) obj, new WhereCondition[0]);
            List<SSWeightData> list = queryBuilder.list();
            // Picks the first match in the database's order; none is set here.
            ssbgData = list.size() > 0 ? list.get(0) : null;
        }
        return ssbgData;
    }

    @Override
    public List<SSWeightData> queryAll(int... offset) {
        Preconditions.check(this.ssWeightDataDao);
        // All rows, newest Timestamp first; any exception is printed and an empty list is
        // returned.
        try {
            QueryBuilder<SSWeightData> queryBuilder = this.ssWeightDataDao.queryBuilder();
            queryBuilder.orderDesc(new Property[]{SSWeightDataDao.Properties.Timestamp});
            return queryBuilder.list();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList();
        }
    }

    @Override
    public List<SSWeightData> queryList(String ssid, int offset) {
        Preconditions.check(this.ssWeightDataDao);
        // Only rows for this ssid, newest Timestamp first; errors give an empty list.
        try {
            QueryBuilder<SSWeightData> queryBuilder = this.ssWeightDataDao.queryBuilder();
            queryBuilder.where(SSWeightDataDao.Properties.Ssid.eq(ssid), new WhereCondition[0]);
            queryBuilder.orderDesc(new Property[]{SSWeightDataDao.Properties.Timestamp});
            return queryBuilder.list();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList();
        }
    }

    @Override
    public SSWeightData queryOne(long id) {
        SSWeightData ssbgData = null;
        // A negative id short-circuits to null before any DAO use.
        if (id < 0) {
            return null;
        }
        Preconditions.check(this.ssWeightDataDao);
        QueryBuilder<SSWeightData> queryBuilder = this.ssWeightDataDao.queryBuilder();
        queryBuilder.where(SSWeightDataDao.Properties.Id.eq(Long.valueOf(id)), new WhereCondition[0]);
        List<SSWeightData> list = queryBuilder.list();
        // Null when no row has this Id.
        return list.size() > 0 ? list.get(0) : ssbgData;
    }

    @Override
    public SSWeightData queryOne(String ssid) {
        Preconditions.check(this.ssWeightDataDao);
        QueryBuilder<SSWeightData> queryBuilder = this.ssWeightDataDao.queryBuilder();
        queryBuilder.where(SSWeightDataDao.Properties.Ssid.eq(ssid), new WhereCondition[0]);
        // Newest-first order makes list.get(0) the latest weight record for the ssid, or null when
        // the ssid has none.
        queryBuilder.orderDesc(new Property[]{SSWeightDataDao.Properties.Timestamp});
        List<SSWeightData> list = queryBuilder.list();
        return list.size() > 0 ? list.get(0) : null;
    }

    @Override
    public void update(SSWeightData data) {
        Preconditions.check(data);
        Preconditions.check(this.ssWeightDataDao);
        QueryBuilder<SSWeightData> queryBuilder = this.ssWeightDataDao.queryBuilder();
        queryBuilder.where(SSWeightDataDao.Properties.Timestamp.eq(data.getTimestamp()), SSWeightDataDao.Properties.Ssid.eq(data.getSsid()));
        List<SSWeightData> list = queryBuilder.list();
        if (list == null || list.size() <= 0) {
            AppLog.log(DBSSWeightDataCrudDao.class.getSimpleName() + " 未查询到数据,插入一条");
            addOne(data);
            return;
        }
        SSWeightData sSWeightData = list.get(0);
        // The match's fields are overwritten in place so the DAO update keeps that row's primary
        // key, whatever id data holds.
        sSWeightData.setSsid(data.getSsid());
        sSWeightData.setUserid(data.getUserid());
        sSWeightData.setTimestamp(data.getTimestamp());
        sSWeightData.setData(data.getData());
        this.ssWeightDataDao.update(sSWeightData);
    }

    @Override
    public void update(SSWeightData data, WhereCondition whereCondition) {
        // Delegates to update(SSWeightData), so matching stays on timestamp and ssid.
        update(data);
    }

    @Override
    public void update(SSWeightData data, String ssid) {
        // Runs both checks, then the shared upsert.
        Preconditions.check(data);
        Preconditions.check(this.ssWeightDataDao);
        update(data);
    }

    @Override
    public void update(SSWeightData data, String fileName, boolean isFileName) {
        // Same checks and the same upsert as the other overloads.
        Preconditions.check(data);
        Preconditions.check(this.ssWeightDataDao);
        update(data);
    }
}
