package com.rentara.iklibrary.data.imp.greendao3;

import common.util.check.base.Preconditions;

import com.rentara.iklibrary.common.AppLog;
import com.rentara.iklibrary.data.Database;
import com.rentara.iklibrary.data.greendb3.SSProfile;
import com.rentara.iklibrary.data.greendb3.SSProfileDao;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores the profiles of the persons measured through greenDAO. Lists come back newest first by creation time, and update
 * works as an upsert keyed on creation time plus ssid.
 */
public class DBSSProfileCrudDao implements Database<SSProfile> {

    private SSProfileDao ssProfileDao;

    public DBSSProfileCrudDao() {
        // The DAO is fetched once from the shared adapter at construction and reused by every
        // method.
        this.ssProfileDao = GreenDbAdapter.getInstance().getSsProfileDao();
    }

    @Override
    public void addAll(List<SSProfile> data) {
        Preconditions.check(this.ssProfileDao);
        this.ssProfileDao.insertInTx(data);
    }

    @Override
    public long addOne(SSProfile data) {
        Preconditions.check(this.ssProfileDao);
        return this.ssProfileDao.insert(data);
    }

    @Override
    public void deleteAll() {
        Preconditions.check(this.ssProfileDao);
        this.ssProfileDao.deleteAll();
    }

    @Override
    public void deleteAll(Object ssid) {
        Preconditions.check(this.ssProfileDao);
        QueryBuilder<SSProfile> queryBuilder = this.ssProfileDao.queryBuilder();
        queryBuilder.where(SSProfileDao.Properties.Ssid.eq(ssid), new WhereCondition[0]);
        this.ssProfileDao.deleteInTx(queryBuilder.list());
    }

    @Override
    public void deleteList(List<SSProfile> data) {
        Preconditions.check(this.ssProfileDao);
        this.ssProfileDao.deleteInTx(data);
    }


    @Override
    public void deleteOne(SSProfile data) {
        Preconditions.check(this.ssProfileDao);
        this.ssProfileDao.delete(data);
    }

    @Override
    public SSProfile query(Object obj) {
        SSProfile ssbgData = null;
        Preconditions.check(this.ssProfileDao);
        if (obj instanceof WhereCondition) {
            QueryBuilder<SSProfile> queryBuilder = this.ssProfileDao.queryBuilder();
            queryBuilder.where((WhereCondition) obj, new WhereCondition[0]);
            List<SSProfile> list = queryBuilder.list();
            ssbgData = list.size() > 0 ? list.get(0) : null;
        }
        return ssbgData;
    }

    @Override
    public List<SSProfile> queryAll(int... offset) {
        Preconditions.check(this.ssProfileDao);
        try {
            QueryBuilder<SSProfile> queryBuilder = this.ssProfileDao.queryBuilder();
            queryBuilder.orderDesc(new Property[]{SSProfileDao.Properties.Sscreatedtime});
            return queryBuilder.list();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList();
        }
    }

    @Override
    public List<SSProfile> queryList(String ssid, int offset) {
        Preconditions.check(this.ssProfileDao);
        try {
            QueryBuilder<SSProfile> queryBuilder = this.ssProfileDao.queryBuilder();
            queryBuilder.where(SSProfileDao.Properties.Ssid.eq(ssid), new WhereCondition[0]);
            queryBuilder.orderDesc(new Property[]{SSProfileDao.Properties.Sscreatedtime});
            return queryBuilder.list();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList();
        }
    }

    @Override
    public SSProfile queryOne(long id) {
        SSProfile ssbgData = null;
        // A negative id returns null without running a query.
        if (id < 0) {
            return null;
        }
        Preconditions.check(this.ssProfileDao);
        QueryBuilder<SSProfile> queryBuilder = this.ssProfileDao.queryBuilder();
        queryBuilder.where(SSProfileDao.Properties.Id.eq(Long.valueOf(id)), new WhereCondition[0]);
        List<SSProfile> list = queryBuilder.list();
        return list.size() > 0 ? list.get(0) : ssbgData;
    }

    @Override
    public SSProfile queryOne(String ssid) {
        Preconditions.check(this.ssProfileDao);
        QueryBuilder<SSProfile> queryBuilder = this.ssProfileDao.queryBuilder();
        queryBuilder.where(SSProfileDao.Properties.Ssid.eq(ssid), new WhereCondition[0]);
        queryBuilder.orderDesc(new Property[]{SSProfileDao.Properties.Sscreatedtime});
        List<SSProfile> list = queryBuilder.list();
        return list.size() > 0 ? list.get(0) : null;
    }

    @Override
    public void update(SSProfile data) {
        Preconditions.check(data);
        Preconditions.check(this.ssProfileDao);
        QueryBuilder<SSProfile> queryBuilder = this.ssProfileDao.queryBuilder();
        queryBuilder.where(SSProfileDao.Properties.Sscreatedtime.eq(data.getSscreatedtime()), SSProfileDao.Properties.Ssid.eq(data.getSsid()));
        List<SSProfile> list = queryBuilder.list();
        if (list == null || list.size() <= 0) {
            AppLog.log(DBSSProfileCrudDao.class.getSimpleName() + " 未查询到数据,插入一条");
            addOne(data);
            return;
        }
        // The stored row is edited, not the argument, so its primary key stays in place for the
        // DAO update to find.
        SSProfile sSProfile = list.get(0);
        sSProfile.setSsid(data.getSsid());
        sSProfile.setUserid(data.getUserid());
        sSProfile.setSscreatedtime(data.getSscreatedtime());
        sSProfile.setData(data.getData());
        this.ssProfileDao.update(sSProfile);
    }

    @Override
    public void update(SSProfile data, WhereCondition whereCondition) {
        update(data);
    }

    @Override
    public void update(SSProfile data, String ssid) {
        Preconditions.check(data);
        Preconditions.check(this.ssProfileDao);
        update(data);
    }

    @Override
    public void update(SSProfile data, String fileName, boolean isFileName) {
        Preconditions.check(data);
        Preconditions.check(this.ssProfileDao);
        update(data);
    }
}
