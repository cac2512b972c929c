package com.rentara.iklibrary.data.imp.greendao3;

import common.util.check.base.Preconditions;

import com.rentara.iklibrary.common.AppLog;
import com.rentara.iklibrary.data.Database;
import com.rentara.iklibrary.data.greendb3.SSCholesterinData;
import com.rentara.iklibrary.data.greendb3.SSCholesterinDataDao;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores cholesterol records through greenDAO. Lists come back newest first by timestamp, and update
 * works as an upsert keyed on timestamp plus ssid.
 */
public class DBSSCholseterinDataCrudDao implements Database<SSCholesterinData> {

    private SSCholesterinDataDao ssCholesterinDataDao;

    public DBSSCholseterinDataCrudDao() {
        // The DAO is fetched once from the shared adapter at construction and reused by every
        // method.
        this.ssCholesterinDataDao = GreenDbAdapter.getInstance().getSsCholesterinDataDao();
    }

    @Override
    public void addAll(List<SSCholesterinData> data) {
        Preconditions.check(this.ssCholesterinDataDao);
        this.ssCholesterinDataDao.insertInTx(data);
    }

    @Override
    public long addOne(SSCholesterinData data) {
        Preconditions.check(this.ssCholesterinDataDao);
        return this.ssCholesterinDataDao.insert(data);
    }

    @Override
    public void deleteAll() {
        Preconditions.check(this.ssCholesterinDataDao);
        this.ssCholesterinDataDao.deleteAll();
    }

    @Override
    public void deleteAll(Object ssid) {
        Preconditions.check(this.ssCholesterinDataDao);
        this.ssCholesterinDataDao.queryBuilder().where(SSCholesterinDataDao.Properties.Ssid.eq(ssid), new WhereCondition[0]).buildDelete().executeDeleteWithoutDetachingEntities();
        this.ssCholesterinDataDao.detachAll();
    }

    @Override
    public void deleteList(List<SSCholesterinData> data) {
        Preconditions.check(this.ssCholesterinDataDao);
        this.ssCholesterinDataDao.deleteInTx(data);
    }


    @Override
    public void deleteOne(SSCholesterinData data) {
        Preconditions.check(this.ssCholesterinDataDao);
        this.ssCholesterinDataDao.delete(data);
    }

    @Override
    public SSCholesterinData query(Object obj) {
        SSCholesterinData ssbgData = null;
        Preconditions.check(this.ssCholesterinDataDao);
        if (obj instanceof WhereCondition) {
            QueryBuilder<SSCholesterinData> queryBuilder = this.ssCholesterinDataDao.queryBuilder();
            queryBuilder.where((WhereCondition) obj, new WhereCondition[0]);
            List<SSCholesterinData> list = queryBuilder.list();
            ssbgData = list.size() > 0 ? list.get(0) : null;
        }
        return ssbgData;
    }

    @Override
    public List<SSCholesterinData> queryAll(int... offset) {
        Preconditions.check(this.ssCholesterinDataDao);
        try {
            QueryBuilder<SSCholesterinData> queryBuilder = this.ssCholesterinDataDao.queryBuilder();
            queryBuilder.orderDesc(new Property[]{SSCholesterinDataDao.Properties.Timestamp});
            return queryBuilder.list();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList();
        }
    }

    @Override
    public List<SSCholesterinData> queryList(String ssid, int offset) {
        Preconditions.check(this.ssCholesterinDataDao);
        try {
            QueryBuilder<SSCholesterinData> queryBuilder = this.ssCholesterinDataDao.queryBuilder();
            queryBuilder.where(SSCholesterinDataDao.Properties.Ssid.eq(ssid), new WhereCondition[0]);
            queryBuilder.orderDesc(new Property[]{SSCholesterinDataDao.Properties.Timestamp});
            return queryBuilder.list();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList();
        }
    }

    @Override
    public SSCholesterinData queryOne(long id) {
        SSCholesterinData ssbgData = null;
        // A negative id returns null without running a query.
        if (id < 0) {
            return null;
        }
        Preconditions.check(this.ssCholesterinDataDao);
        QueryBuilder<SSCholesterinData> queryBuilder = this.ssCholesterinDataDao.queryBuilder();
        queryBuilder.where(SSCholesterinDataDao.Properties.Id.eq(Long.valueOf(id)), new WhereCondition[0]);
        List<SSCholesterinData> list = queryBuilder.list();
        return list.size() > 0 ? list.get(0) : ssbgData;
    }

    @Override
    public SSCholesterinData queryOne(String ssid) {
        Preconditions.check(this.ssCholesterinDataDao);
        QueryBuilder<SSCholesterinData> queryBuilder = this.ssCholesterinDataDao.queryBuilder();
        queryBuilder.where(SSCholesterinDataDao.Properties.Ssid.eq(ssid), new WhereCondition[0]);
        queryBuilder.orderDesc(new Property[]{SSCholesterinDataDao.Properties.Timestamp});
        List<SSCholesterinData> list = queryBuilder.list();
        return list.size() > 0 ? list.get(0) : null;
    }

    @Override
    public void update(SSCholesterinData data) {
        Preconditions.check(data);
        Preconditions.check(this.ssCholesterinDataDao);
        QueryBuilder<SSCholesterinData> queryBuilder = this.ssCholesterinDataDao.queryBuilder();
        queryBuilder.where(SSCholesterinDataDao.Properties.Timestamp.eq(data.getTimestamp()), SSCholesterinDataDao.Properties.Ssid.eq(data.getSsid()));
        List<SSCholesterinData> list = queryBuilder.list();
        if (list == null || list.size() <= 0) {
            AppLog.log(DBSSCholseterinDataCrudDao.class.getSimpleName() + " 未查询到数据,插入一条");
            addOne(data);
            return;
        }
        // The stored row is edited, not the argument, so its primary key stays in place for the
        // DAO update to find.
        SSCholesterinData sSCholesterinData = list.get(0);
        sSCholesterinData.setSsid(data.getSsid());
        sSCholesterinData.setUserid(data.getUserid());
        sSCholesterinData.setTimestamp(data.getTimestamp());
        sSCholesterinData.setData(data.getData());
        this.ssCholesterinDataDao.update(sSCholesterinData);
    }

    @Override
    public void update(SSCholesterinData data, WhereCondition whereCondition) {
        update(data);
    }

    @Override
    public void update(SSCholesterinData data, String ssid) {
        Preconditions.check(data);
        Preconditions.check(this.ssCholesterinDataDao);
        update(data);
    }

    @Override
    public void update(SSCholesterinData data, String fileName, boolean isFileName) {
        Preconditions.check(data);
        Preconditions.check(this.ssCholesterinDataDao);
        update(data);
    }
}
