package com.rentara.iklibrary.data.imp.greendao3;

import common.util.check.base.Preconditions;

import com.rentara.iklibrary.common.AppLog;
import com.rentara.iklibrary.data.Database;
import com.rentara.iklibrary.data.greendb3.SSNibpData;
import com.rentara.iklibrary.data.greendb3.SSNibpDataDao;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores blood pressure records through greenDAO. Lists come back newest first by timestamp, and update
 * works as an upsert keyed on timestamp plus ssid.
 */
public class DBSSNibpDataCrudDao implements Database<SSNibpData> {

    private SSNibpDataDao ssNibpDataDao;

    public DBSSNibpDataCrudDao() {
        // The DAO is fetched once from the shared adapter at construction and reused by every
        // method.
        this.ssNibpDataDao = GreenDbAdapter.getInstance().getSsNibpDataDao();
    }

    @Override
    public void addAll(List<SSNibpData> data) {
        Preconditions.check(this.ssNibpDataDao);
        this.ssNibpDataDao.insertInTx(data);
    }

    @Override
    public long addOne(SSNibpData data) {
        Preconditions.check(this.ssNibpDataDao);
        return this.ssNibpDataDao.insert(data);
    }

    @Override
    public void deleteAll() {
        Preconditions.check(this.ssNibpDataDao);
        this.ssNibpDataDao.deleteAll();
    }

    @Override
    public void deleteAll(Object ssid) {
        Preconditions.check(this.ssNibpDataDao);
        QueryBuilder<SSNibpData> queryBuilder = this.ssNibpDataDao.queryBuilder();
        queryBuilder.where(SSNibpDataDao.Properties.Ssid.eq(ssid), new WhereCondition[0]);
        this.ssNibpDataDao.deleteInTx(queryBuilder.list());
    }

    @Override
    public void deleteList(List<SSNibpData> data) {
        Preconditions.check(this.ssNibpDataDao);
        this.ssNibpDataDao.deleteInTx(data);
    }


    @Override
    public void deleteOne(SSNibpData data) {
        Preconditions.check(this.ssNibpDataDao);
        this.ssNibpDataDao.delete(data);
    }

    @Override
    public SSNibpData query(Object obj) {
        SSNibpData ssbgData = null;
        Preconditions.check(this.ssNibpDataDao);
        if (obj instanceof WhereCondition) {
            QueryBuilder<SSNibpData> queryBuilder = this.ssNibpDataDao.queryBuilder();
            queryBuilder.where((WhereCondition) obj, new WhereCondition[0]);
            List<SSNibpData> list = queryBuilder.list();
            ssbgData = list.size() > 0 ? list.get(0) : null;
        }
        return ssbgData;
    }

    @Override
    public List<SSNibpData> queryAll(int... offset) {
        Preconditions.check(this.ssNibpDataDao);
        try {
            QueryBuilder<SSNibpData> queryBuilder = this.ssNibpDataDao.queryBuilder();
            queryBuilder.orderDesc(new Property[]{SSNibpDataDao.Properties.Timestamp});
            return queryBuilder.list();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList();
        }
    }

    @Override
    public List<SSNibpData> queryList(String ssid, int offset) {
        Preconditions.check(this.ssNibpDataDao);
        try {
            QueryBuilder<SSNibpData> queryBuilder = this.ssNibpDataDao.queryBuilder();
            queryBuilder.where(SSNibpDataDao.Properties.Ssid.eq(ssid), new WhereCondition[0]);
            queryBuilder.orderDesc(new Property[]{SSNibpDataDao.Properties.Timestamp});
            return queryBuilder.list();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList();
        }
    }

    @Override
    public SSNibpData queryOne(long id) {
        SSNibpData ssbgData = null;
        // A negative id returns null without running a query.
        if (id < 0) {
            return null;
        }
        Preconditions.check(this.ssNibpDataDao);
        QueryBuilder<SSNibpData> queryBuilder = this.ssNibpDataDao.queryBuilder();
        queryBuilder.where(SSNibpDataDao.Properties.Id.eq(Long.valueOf(id)), new WhereCondition[0]);
        List<SSNibpData> list = queryBuilder.list();
        return list.size() > 0 ? list.get(0) : ssbgData;
    }

    @Override
    public SSNibpData queryOne(String ssid) {
        Preconditions.check(this.ssNibpDataDao);
        QueryBuilder<SSNibpData> queryBuilder = this.ssNibpDataDao.queryBuilder();
        queryBuilder.where(SSNibpDataDao.Properties.Ssid.eq(ssid), new WhereCondition[0]);
        queryBuilder.orderDesc(new Property[]{SSNibpDataDao.Properties.Timestamp});
        List<SSNibpData> list = queryBuilder.list();
        return list.size() > 0 ? list.get(0) : null;
    }

    @Override
    public void update(SSNibpData data) {
        Preconditions.check(data);
        Preconditions.check(this.ssNibpDataDao);
        QueryBuilder<SSNibpData> queryBuilder = this.ssNibpDataDao.queryBuilder();
        queryBuilder.where(SSNibpDataDao.Properties.Timestamp.eq(data.getTimestamp()), SSNibpDataDao.Properties.Ssid.eq(data.getSsid()));
        List<SSNibpData> list = queryBuilder.list();
        if (list == null || list.size() <= 0) {
            AppLog.log(DBSSNibpDataCrudDao.class.getSimpleName() + " 未查询到数据,插入一条");
            addOne(data);
            return;
        }
        // The stored row is edited, not the argument, so its primary key stays in place for the
        // DAO update to find.
        SSNibpData sSNibpData = list.get(0);
        sSNibpData.setSsid(data.getSsid());
        sSNibpData.setUserid(data.getUserid());
        sSNibpData.setTimestamp(data.getTimestamp());
        sSNibpData.setData(data.getData());
        this.ssNibpDataDao.update(sSNibpData);
    }

    @Override
    public void update(SSNibpData data, WhereCondition whereCondition) {
        update(data);
    }

    @Override
    public void update(SSNibpData data, String ssid) {
        Preconditions.check(data);
        Preconditions.check(this.ssNibpDataDao);
        update(data);
    }

    @Override
    public void update(SSNibpData data, String fileName, boolean isFileName) {
        Preconditions.check(data);
        Preconditions.check(this.ssNibpDataDao);
        update(data);
    }
}
