package com.rentara.iklibrary.data.imp.greendao3;

import common.util.check.base.Preconditions;

import com.rentara.iklibrary.common.AppLog;
import com.rentara.iklibrary.data.Database;
import com.rentara.iklibrary.data.greendb3.SSDisesData;
import com.rentara.iklibrary.data.greendb3.SSDisesDataDao;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores disease records through greenDAO. Lists come back newest first by timestamp, and update
 * works as an upsert keyed on timestamp plus ssid.
 */
public class DBDiseDataCurdDao implements Database<SSDisesData> {

    private SSDisesDataDao ssDisesDataDao;

    public DBDiseDataCurdDao() {
        // The DAO is fetched once from the shared adapter at construction and reused by every
        // method.
        this.ssDisesDataDao = GreenDbAdapter.getInstance().getDiseCfgDao();
    }

    @Override
    public void addAll(List<SSDisesData> data) {
        Preconditions.check(this.ssDisesDataDao);
        this.ssDisesDataDao.insertInTx(data);
    }

    @Override
    public long addOne(SSDisesData data) {
        Preconditions.check(this.ssDisesDataDao);
        return this.ssDisesDataDao.insert(data);
    }

    @Override
    public void deleteAll() {
        Preconditions.check(this.ssDisesDataDao);
        this.ssDisesDataDao.deleteAll();
    }

    @Override
    public void deleteAll(Object ssid) {
        Preconditions.check(this.ssDisesDataDao);
        QueryBuilder<SSDisesData> queryBuilder = this.ssDisesDataDao.queryBuilder();
        queryBuilder.where(SSDisesDataDao.Properties.Ssid.eq(ssid), new WhereCondition[0]);
        this.ssDisesDataDao.deleteInTx(queryBuilder.list());
    }

    @Override
    public void deleteList(List<SSDisesData> data) {
        Preconditions.check(this.ssDisesDataDao);
        this.ssDisesDataDao.deleteInTx(data);
    }


    @Override
    public void deleteOne(SSDisesData data) {
        Preconditions.check(this.ssDisesDataDao);
        this.ssDisesDataDao.delete(data);
    }

    @Override
    public SSDisesData query(Object obj) {
        SSDisesData ssbgData = null;
        Preconditions.check(this.ssDisesDataDao);
        if (obj instanceof WhereCondition) {
            QueryBuilder<SSDisesData> queryBuilder = this.ssDisesDataDao.queryBuilder();
            queryBuilder.where((WhereCondition) obj, new WhereCondition[0]);
            List<SSDisesData> list = queryBuilder.list();
            ssbgData = list.size() > 0 ? list.get(0) : null;
        }
        return ssbgData;
    }

    @Override
    public List<SSDisesData> queryAll(int... offset) {
        Preconditions.check(this.ssDisesDataDao);
        try {
            QueryBuilder<SSDisesData> queryBuilder = this.ssDisesDataDao.queryBuilder();
            queryBuilder.orderDesc(new Property[]{SSDisesDataDao.Properties.Timestamp});
            return queryBuilder.list();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList();
        }
    }

    @Override
    public List<SSDisesData> queryList(String ssid, int offset) {
        Preconditions.check(this.ssDisesDataDao);
        try {
            QueryBuilder<SSDisesData> queryBuilder = this.ssDisesDataDao.queryBuilder();
            queryBuilder.where(SSDisesDataDao.Properties.Ssid.eq(ssid), new WhereCondition[0]);
            queryBuilder.orderDesc(new Property[]{SSDisesDataDao.Properties.Timestamp});
            return queryBuilder.list();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList();
        }
    }

    @Override
    public SSDisesData queryOne(long id) {
        SSDisesData ssbgData = null;
        // A negative id returns null without running a query.
        if (id < 0) {
            return null;
        }
        Preconditions.check(this.ssDisesDataDao);
        QueryBuilder<SSDisesData> queryBuilder = this.ssDisesDataDao.queryBuilder();
        queryBuilder.where(SSDisesDataDao.Properties.Id.eq(Long.valueOf(id)), new WhereCondition[0]);
        List<SSDisesData> list = queryBuilder.list();
        return list.size() > 0 ? list.get(0) : ssbgData;
    }

    @Override
    public SSDisesData queryOne(String ssid) {
        Preconditions.check(this.ssDisesDataDao);
        QueryBuilder<SSDisesData> queryBuilder = this.ssDisesDataDao.queryBuilder();
        queryBuilder.where(SSDisesDataDao.Properties.Ssid.eq(ssid), new WhereCondition[0]);
        queryBuilder.orderDesc(new Property[]{SSDisesDataDao.Properties.Timestamp});
        List<SSDisesData> list = queryBuilder.list();
        return list.size() > 0 ? list.get(0) : null;
    }

    @Override
    public void update(SSDisesData data) {
        Preconditions.check(data);
        Preconditions.check(this.ssDisesDataDao);
        QueryBuilder<SSDisesData> queryBuilder = this.ssDisesDataDao.queryBuilder();
        queryBuilder.where(SSDisesDataDao.Properties.Timestamp.eq(data.getTimestamp()), SSDisesDataDao.Properties.Ssid.eq(data.getSsid()));
        List<SSDisesData> list = queryBuilder.list();
        if (list == null || list.size() <= 0) {
            AppLog.log(DBDiseDataCurdDao.class.getSimpleName() + " 未查询到数据,插入一条");
            addOne(data);
            return;
        }
        // The stored row is edited, not the argument, so its primary key stays in place for the
        // DAO update to find.
        SSDisesData sSDisesData = list.get(0);
        sSDisesData.setSsid(data.getSsid());
        sSDisesData.setUserid(data.getUserid());
        sSDisesData.setTimestamp(data.getTimestamp());
        sSDisesData.setData(data.getData());
        this.ssDisesDataDao.update(sSDisesData);
    }

    @Override
    public void update(SSDisesData data, WhereCondition whereCondition) {
        update(data);
    }

    @Override
    public void update(SSDisesData data, String ssid) {
        Preconditions.check(data);
        Preconditions.check(this.ssDisesDataDao);
        update(data);
    }

    @Override
    public void update(SSDisesData data, String fileName, boolean isFileName) {
        Preconditions.check(data);
        Preconditions.check(this.ssDisesDataDao);
        update(data);
    }
}
