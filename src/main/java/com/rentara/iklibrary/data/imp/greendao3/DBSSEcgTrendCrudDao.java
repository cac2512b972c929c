package com.rentara.iklibrary.data.imp.greendao3;

import common.util.check.base.Preconditions;

import com.rentara.iklibrary.common.AppLog;
import com.rentara.iklibrary.data.Database;
import com.rentara.iklibrary.data.greendb3.SSEcgTrend;
import com.rentara.iklibrary.data.greendb3.SSEcgTrendDao;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores ECG trend records through greenDAO. Lists come back newest first by timestamp, and update
 * works as an upsert keyed on timestamp plus ssid.
 */
public class DBSSEcgTrendCrudDao implements Database<SSEcgTrend> {

    private SSEcgTrendDao ssEcgTrendDao;

    public DBSSEcgTrendCrudDao() {
        // The DAO is fetched once from the shared adapter at construction and reused by every
        // method.
        this.ssEcgTrendDao = GreenDbAdapter.getInstance().getSsEcgTrendDao();
    }

    @Override
    public void addAll(List<SSEcgTrend> data) {
        Preconditions.check(this.ssEcgTrendDao);
        this.ssEcgTrendDao.insertInTx(data);
    }

    @Override
    public long addOne(SSEcgTrend data) {
        Preconditions.check(this.ssEcgTrendDao);
        return this.ssEcgTrendDao.insert(data);
    }

    @Override
    public void deleteAll() {
        Preconditions.check(this.ssEcgTrendDao);
        this.ssEcgTrendDao.deleteAll();
    }

    @Override
    public void deleteAll(Object ssid) {
        Preconditions.check(this.ssEcgTrendDao);
        QueryBuilder<SSEcgTrend> queryBuilder = this.ssEcgTrendDao.queryBuilder();
        queryBuilder.where(SSEcgTrendDao.Properties.Ssid.eq(ssid), new WhereCondition[0]);
        queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
    }

    @Override
    public void deleteList(List<SSEcgTrend> data) {
        Preconditions.check(this.ssEcgTrendDao);
        this.ssEcgTrendDao.deleteInTx(data);
    }


    @Override
    public void deleteOne(SSEcgTrend data) {
        Preconditions.check(this.ssEcgTrendDao);
        this.ssEcgTrendDao.delete(data);
    }

    @Override
    public SSEcgTrend query(Object obj) {
        SSEcgTrend ssbgData = null;
        Preconditions.check(this.ssEcgTrendDao);
        if (obj instanceof WhereCondition) {
            QueryBuilder<SSEcgTrend> queryBuilder = this.ssEcgTrendDao.queryBuilder();
            queryBuilder.where((WhereCondition) obj, new WhereCondition[0]);
            List<SSEcgTrend> list = queryBuilder.list();
            ssbgData = list.size() > 0 ? list.get(0) : null;
        }
        return ssbgData;
    }

    @Override
    public List<SSEcgTrend> queryAll(int... offset) {
        Preconditions.check(this.ssEcgTrendDao);
        try {
            QueryBuilder<SSEcgTrend> queryBuilder = this.ssEcgTrendDao.queryBuilder();
            queryBuilder.orderDesc(new Property[]{SSEcgTrendDao.Properties.Timestamp});
            return queryBuilder.list();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList();
        }
    }

    @Override
    public List<SSEcgTrend> queryList(String ssid, int offset) {
        Preconditions.check(this.ssEcgTrendDao);
        try {
            QueryBuilder<SSEcgTrend> queryBuilder = this.ssEcgTrendDao.queryBuilder();
            queryBuilder.where(SSEcgTrendDao.Properties.Ssid.eq(ssid), new WhereCondition[0]);
            queryBuilder.orderDesc(new Property[]{SSEcgTrendDao.Properties.Timestamp});
            return queryBuilder.list();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList();
        }
    }

    @Override
    public SSEcgTrend queryOne(long id) {
        SSEcgTrend ssbgData = null;
        // A negative id returns null without running a query.
        if (id < 0) {
            return null;
        }
        Preconditions.check(this.ssEcgTrendDao);
        QueryBuilder<SSEcgTrend> queryBuilder = this.ssEcgTrendDao.queryBuilder();
        queryBuilder.where(SSEcgTrendDao.Properties.Id.eq(Long.valueOf(id)), new WhereCondition[0]);
        List<SSEcgTrend> list = queryBuilder.list();
        return list.size() > 0 ? list.get(0) : ssbgData;
    }

    @Override
    public SSEcgTrend queryOne(String ssid) {
        Preconditions.check(this.ssEcgTrendDao);
        QueryBuilder<SSEcgTrend> queryBuilder = this.ssEcgTrendDao.queryBuilder();
        queryBuilder.where(SSEcgTrendDao.Properties.Ssid.eq(ssid), new WhereCondition[0]);
        queryBuilder.orderDesc(new Property[]{SSEcgTrendDao.Properties.Timestamp});
        List<SSEcgTrend> list = queryBuilder.list();
        return list.size() > 0 ? list.get(0) : null;
    }

    @Override
    public void update(SSEcgTrend data) {
        Preconditions.check(data);
        Preconditions.check(this.ssEcgTrendDao);
        QueryBuilder<SSEcgTrend> queryBuilder = this.ssEcgTrendDao.queryBuilder();
        queryBuilder.where(SSEcgTrendDao.Properties.Timestamp.eq(data.getTimestamp()), SSEcgTrendDao.Properties.Ssid.eq(data.getSsid()));
        List<SSEcgTrend> list = queryBuilder.list();
        if (list == null || list.size() <= 0) {
            AppLog.log(DBSSEcgTrendCrudDao.class.getSimpleName() + " 未查询到数据,插入一条");
            addOne(data);
            return;
        }
        // The stored row is edited, not the argument, so its primary key stays in place for the
        // DAO update to find.
        SSEcgTrend sSEcgTrend = list.get(0);
        sSEcgTrend.setSsid(data.getSsid());
        sSEcgTrend.setUserid(data.getUserid());
        sSEcgTrend.setTimestamp(data.getTimestamp());
        sSEcgTrend.setData(data.getData());
        this.ssEcgTrendDao.update(sSEcgTrend);
    }

    @Override
    public void update(SSEcgTrend data, WhereCondition whereCondition) {
        update(data);
    }

    @Override
    public void update(SSEcgTrend data, String ssid) {
        Preconditions.check(data);
        Preconditions.check(this.ssEcgTrendDao);
        update(data);
    }

    @Override
    public void update(SSEcgTrend data, String fileName, boolean isFileName) {
        Preconditions.check(data);
        Preconditions.check(this.ssEcgTrendDao);
        update(data);
    }
}
