/*
 * Maps the Database interface onto SSSportDataDao for SSSportData rows, calling the DAO directly
 * with no Preconditions checks. The DAO is fetched once in the constructor. deleteAll(Object)
 * accepts a WhereCondition and detaches cached entities after the delete; any other argument
 * clears the whole table. List reads return an empty list instead of null, and every update
 * overload ends in an upsert keyed on timestamp plus ssid.
 */
package com.rentara.iklibrary.data.imp.greendao3;

import com.rentara.iklibrary.common.AppLog;
import com.rentara.iklibrary.data.Database;
import com.rentara.iklibrary.data.greendb3.SSSportData;
import com.rentara.iklibrary.data.greendb3.SSSportDataDao;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.List;

public class DBSSSportCurdDataDao implements Database<SSSportData> {

    /**
     * Set in the constructor from GreenDbAdapter.getInstance() and shared by all methods.
     */
    private SSSportDataDao dataDao;

    public DBSSSportCurdDataDao() {
        dataDao = GreenDbAdapter.getInstance().getSsSportDataDao();
    }

    @Override
    public void addAll(List<SSSportData> data) {
       // The whole list is inserted inside one transaction.
       dataDao.insertInTx(data);
    }

    @Override
    public long addOne(SSSportData data) {
        // Returns the row id assigned to the new row.
        return dataDao.insert(data);
    }

    @Override
    public void deleteAll() {
        dataDao.deleteAll();
    }

    @Override
    public void deleteAll(Object condition) {
        // Only a WhereCondition narrows the delete; any other argument, including null or a plain
        // ssid string, falls through to removing every row.
        if (condition instanceof WhereCondition) {
            QueryBuilder<SSSportData> queryBuilder = this.dataDao.queryBuilder();
            queryBuilder.where((WhereCondition) condition, new WhereCondition[0]);
            queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
            // The bulk SQL delete bypasses the identity scope, so detachAll drops cached entities
            // and keeps later loads from handing back deleted rows.
            dataDao.detachAll();
            return;
        }
        dataDao.deleteAll();
    }

    @Override
    public void deleteList(List<SSSportData> data) {
        dataDao.deleteInTx(data);
    }

    @Override
    public void deleteOne(SSSportData data) {
        dataDao.delete(data);
    }

    @Override
    public SSSportData query(Object condition) {
        SSSportData sportData = null;
        if (condition instanceof WhereCondition) {
            QueryBuilder<SSSportData> queryBuilder = this.dataDao.queryBuilder();
            queryBuilder.where((WhereCondition) condition, new WhereCondition[0]);
            List<SSSportData> list = queryBuilder.list();
            // First match in the database's own order, or null; non-WhereCondition arguments give
            // null without a query.
            sportData = list.size() > 0 ? list.get(0) : null;
        }
        return sportData;
    }

    @Override
    public List<SSSportData> queryAll(int... option) {
        QueryBuilder<SSSportData> queryBuilder = dataDao.queryBuilder();
        // Newest Timestamp first.
        queryBuilder.orderDesc(SSSportDataDao.Properties.Timestamp);

        List<SSSportData> list = queryBuilder.list();
        // Swaps an empty or null result for a new ArrayList, so callers always get a non-null
        // list.
        if (list == null || list.size() == 0) {
            list = new ArrayList<>();
        }
        return list;
    }

    @Override
    public List<SSSportData> queryList(String ssid, int option) {
        List<SSSportData> list = null;
        // An exception is printed and leaves list null, which the check below turns into an empty
        // list.
        try {
            QueryBuilder<SSSportData> queryBuilder = this.dataDao.queryBuilder();
            queryBuilder.where(SSSportDataDao.Properties.Ssid.eq(ssid), new WhereCondition[0]);
            queryBuilder.orderDesc(new Property[]{SSSportDataDao.Properties.Timestamp});
            list = queryBuilder.list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list == null) {
            list = new ArrayList();
        }
        return list;
    }

    @Override
    public SSSportData queryOne(long id) {
        QueryBuilder<SSSportData> queryBuilder = this.dataDao.queryBuilder();
        queryBuilder.where(SSSportDataDao.Properties.Id.eq(Long.valueOf(id)), new WhereCondition[0]);
        List<SSSportData> list = queryBuilder.list();
        // Returns the row with this Id, or null when none matches.
        return list.size() > 0 ? list.get(0) : null;
    }

    @Override
    public SSSportData queryOne(String ssid) {
        QueryBuilder<SSSportData> queryBuilder = this.dataDao.queryBuilder();
        queryBuilder.where(SSSportDataDao.Properties.Ssid.eq(ssid), new WhereCondition[0]);
        // No ordering is set, so when several rows share the ssid, which one comes back depends on
        // the database's row order.
        List<SSSportData> list = queryBuilder.list();
        return list.size() > 0 ? list.get(0) : null;
    }

    @Override
    public void update(SSSportData data) {

        // Upsert on the ANDed pair (timestamp, ssid). Example: stored row id 3 with ssid "x" and
        // timestamp 500; an argument with ssid "x" and timestamp 500 overwrites row 3's userid and
        // data, while timestamp 600 matches nothing and is inserted.
        QueryBuilder<SSSportData> queryBuilder = this.dataDao.queryBuilder();
        queryBuilder.where(SSSportDataDao.Properties.Timestamp.eq(data.getTimestamp()), SSSportDataDao.Properties.Ssid.eq(data.getSsid()));
        List<SSSportData> list = queryBuilder.list();
        if (list == null || list.size() <= 0) {
            AppLog.log(DBSSSportCurdDataDao.class.getSimpleName() + " 未查询到数据,插入一条");
            addOne(data);
            return;
        }
        SSSportData sSSportData = list.get(0);
        // Copying onto the loaded entity keeps that row's primary key for the DAO update.
        sSSportData.setSsid(data.getSsid());
        sSSportData.setUserid(data.getUserid());
        sSSportData.setTimestamp(data.getTimestamp());
        sSSportData.setData(data.getData());
        this.dataDao.update(sSSportData);
    }

    @Override
    public void update(SSSportData data, WhereCondition option) {
        // Delegates to update(SSSportData), so matching is by timestamp and ssid.
        update(data);
    }

    @Override
    public void update(SSSportData data, String option) {
        // Delegates to the timestamp-and-ssid upsert.
        update(data);
    }

    @Override
    public void update(SSSportData data, String option, boolean flag) {
        // Also ends in the same upsert.
        update(data);
    }
}
