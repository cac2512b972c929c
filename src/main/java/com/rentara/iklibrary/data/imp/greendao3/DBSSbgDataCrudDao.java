/*
 * Maps the Database interface onto SSBgDataDao for SSBgData rows. The DAO is fetched once in the
 * constructor, and each method passes it to Preconditions.check. deleteAll(Object) deletes by ssid
 * and then detaches every cached entity. List reads sort newest Timestamp first and turn
 * exceptions into empty lists. All update overloads end in update(SSBgData), which rewrites the
 * row with the same timestamp and ssid or inserts the argument when there is none.
 */
package com.rentara.iklibrary.data.imp.greendao3;

import common.util.check.base.Preconditions;

import com.rentara.iklibrary.common.AppLog;
import com.rentara.iklibrary.data.Database;
import com.rentara.iklibrary.data.greendb3.SSBgData;
import com.rentara.iklibrary.data.greendb3.SSBgDataDao;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.List;

public class DBSSbgDataCrudDao implements Database<SSBgData> {

    /**
     * Set in the constructor from GreenDbAdapter.getInstance().
     */
    private SSBgDataDao ssBgDataDao;

    public DBSSbgDataCrudDao() {
        this.ssBgDataDao = GreenDbAdapter.getInstance().getSsBgDataDao();
    }

    @Override
    public void addAll(List<SSBgData> data) {
        Preconditions.check(this.ssBgDataDao);
        // Inserts the whole list inside one transaction.
        this.ssBgDataDao.insertInTx(data);
    }

    @Override
    public long addOne(SSBgData data) {
        Preconditions.check(this.ssBgDataDao);
        // Returns the new row's id.
        return this.ssBgDataDao.insert(data);
    }

    @Override
    public void deleteAll() {
        Preconditions.check(this.ssBgDataDao);
        this.ssBgDataDao.deleteAll();
    }

    @Override
    public void deleteAll(Object ssid) {
        Preconditions.check(this.ssBgDataDao);
        // The argument is used as the Ssid value in a bulk SQL delete.
        this.ssBgDataDao.queryBuilder().where(SSBgDataDao.Properties.Ssid.eq(ssid), new WhereCondition[0]).buildDelete().executeDeleteWithoutDetachingEntities();
        // The bulk delete skips the identity scope, so detachAll clears cached entities and later
        // loads cannot return rows that were just removed.
        this.ssBgDataDao.detachAll();
    }

    @Override
    public void deleteList(List<SSBgData> data) {
        Preconditions.check(this.ssBgDataDao);
        this.ssBgDataDao.deleteInTx(data);
    }

    @Override
    public void deleteOne(SSBgData data) {
        Preconditions.check(this.ssBgDataDao);
        this.ssBgDataDao.delete(data);
    }

    @Override
    public SSBgData query(Object obj) {
        SSBgData ssbgData = null;
        Preconditions.check(this.ssBgDataDao);
        // Only a WhereCondition runs a query; anything else, null included, yields null.
        if (obj instanceof WhereCondition) {
            QueryBuilder<SSBgData> queryBuilder = this.ssBgDataDao.queryBuilder();
            queryBuilder.where((WhereCondition) obj, new WhereCondition[0]);
            List<SSBgData> list = queryBuilder.list();
            // First match in the database's order, or null.
            ssbgData = list.size() > 0 ? list.get(0) : null;
        }
        return ssbgData;
    }

    @Override
    public List<SSBgData> queryAll(int... offset) {
        Preconditions.check(this.ssBgDataDao);
        // Every row, newest Timestamp first; a failing query is printed and gives an empty list.
        try {
            QueryBuilder<SSBgData> queryBuilder = this.ssBgDataDao.queryBuilder();
            queryBuilder.orderDesc(new Property[]{SSBgDataDao.Properties.Timestamp});
            return queryBuilder.list();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList();
        }
    }

    @Override
    public List<SSBgData> queryList(String ssid, int offset) {
        Preconditions.check(this.ssBgDataDao);
        try {
            QueryBuilder<SSBgData> queryBuilder = this.ssBgDataDao.queryBuilder();
            // Ordering and filtering are both collected by the builder into one query, so calling
            // orderDesc before where does not change the result.
            queryBuilder.orderDesc(new Property[]{SSBgDataDao.Properties.Timestamp});
            queryBuilder.where(SSBgDataDao.Properties.Ssid.eq(ssid), new WhereCondition[0]);
            return queryBuilder.list();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList();
        }
    }

    @Override
    public SSBgData queryOne(long id) {
        SSBgData ssbgData = null;
        // Negative ids return null before the DAO is checked.
        if (id < 0) {
            return null;
        }
        Preconditions.check(this.ssBgDataDao);
        QueryBuilder<SSBgData> queryBuilder = this.ssBgDataDao.queryBuilder();
        queryBuilder.where(SSBgDataDao.Properties.Id.eq(Long.valueOf(id)), new WhereCondition[0]);
        List<SSBgData> list = queryBuilder.list();
        // Null when no row carries this Id.
        return list.size() > 0 ? list.get(0) : ssbgData;
    }

    @Override
    public SSBgData queryOne(String ssid) {
        Preconditions.check(this.ssBgDataDao);
        // No ordering is set, so with several rows for the ssid the one returned follows the
        // database's row order.
        List<SSBgData> list = this.ssBgDataDao.queryBuilder().where(SSBgDataDao.Properties.Ssid.eq(ssid), new WhereCondition[0]).list();
        return list.size() > 0 ? list.get(0) : null;
    }

    @Override
    public void update(SSBgData data) {
        Preconditions.check(data);
        Preconditions.check(this.ssBgDataDao);
        QueryBuilder<SSBgData> queryBuilder = this.ssBgDataDao.queryBuilder();
        queryBuilder.where(SSBgDataDao.Properties.Timestamp.eq(data.getTimestamp()), SSBgDataDao.Properties.Ssid.eq(data.getSsid()));
        List<SSBgData> list = queryBuilder.list();
        if (list == null || list.size() <= 0) {
            AppLog.log(DBSSbgDataCrudDao.class.getSimpleName() + " 未查询到数据,插入一条");
            addOne(data);
            return;
        }
        SSBgData sSBgData = list.get(0);
        // Copying onto the loaded entity makes the DAO update target that row's primary key.
        sSBgData.setSsid(data.getSsid());
        sSBgData.setUserid(data.getUserid());
        sSBgData.setTimestamp(data.getTimestamp());
        sSBgData.setData(data.getData());
        this.ssBgDataDao.update(sSBgData);
    }

    @Override
    public void update(SSBgData data, WhereCondition whereCondition) {
        // Delegates to update(SSBgData), so matching is by timestamp and ssid.
        update(data);
    }

    @Override
    public void update(SSBgData data, String ssid) {
        // Checks data and the DAO, then runs the shared upsert.
        Preconditions.check(data);
        Preconditions.check(this.ssBgDataDao);
        update(data);
    }

    @Override
    public void update(SSBgData data, String ssid, boolean flag) {
        // Same checks and the same timestamp-and-ssid upsert.
        Preconditions.check(data);
        Preconditions.check(this.ssBgDataDao);
        update(data);
    }
}
