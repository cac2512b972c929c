/*
 * Implements the generic Database contract for UserInfo rows on top of the greenDAO UserInfoDao
 * taken from the per-user GreenDbAdapter. Every operation goes straight to that one DAO. Updates
 * and inserts pass the entity through, and queries build a QueryBuilder and keep only the first
 * row where one result is expected. Bulk deletes and inserts run as single transactions. The DAO
 * is captured once in the constructor, so all calls on an instance hit the database that was
 * current when it was created.
 */
package com.rentara.iklibrary.data.imp.greendao3;

import common.util.check.base.Preconditions;

import com.rentara.iklibrary.data.Database;
import com.rentara.iklibrary.data.greendb3.UserInfo;
import com.rentara.iklibrary.data.greendb3.UserInfoDao;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.List;

public class DBUserInfoCrudDao implements Database<UserInfo> {

    private UserInfoDao userInfoDao = null;

    public DBUserInfoCrudDao() {

        // Resolved through GreenDbAdapter.getInstance(), which picks the database file from the
        // current user id. If the user id changes later, this instance keeps working on the
        // earlier user's file.
        userInfoDao = GreenDbAdapter.getInstance().getUserInfoDao();
    }

    @Override
    public void update(UserInfo updateDataInfo, WhereCondition selectCon) {
        // The condition is not read: the row to change is found by the entity's own key, exactly
        // as in update(UserInfo).
        update(updateDataInfo);
    }

    @Override
    public void update(UserInfo updateDataInfo, String key) {
        Preconditions.checkNotNull(updateDataInfo);
        Preconditions.checkNotNull(userInfoDao);
        userInfoDao.update(updateDataInfo);

    }

    @Override
    public void update(UserInfo updateDataInfo) {
        Preconditions.checkNotNull(updateDataInfo);
        Preconditions.checkNotNull(userInfoDao);
        userInfoDao.update(updateDataInfo);
    }

    @Override
    public void update(UserInfo updataDataInfo, String key, boolean complete) {
        Preconditions.checkNotNull(updataDataInfo);
        Preconditions.checkNotNull(userInfoDao);
        userInfoDao.update(updataDataInfo);

    }

    @Override
    public UserInfo query(Object selectCon) {
        Preconditions.checkNotNull(userInfoDao);
        UserInfo dbEcgTrend = null;
        // Any argument that is not a WhereCondition skips the query and yields null. With several
        // matches, only the first listed row is returned.
        if (selectCon instanceof WhereCondition) {
            QueryBuilder<UserInfo> queryBuilder = userInfoDao.queryBuilder();
            queryBuilder.where((WhereCondition) selectCon, new WhereCondition[0]);
            List<UserInfo> list = queryBuilder.list();
            if (list.size() > 0) dbEcgTrend = list.get(0);
        }
        return dbEcgTrend;

    }

    @Override
    public UserInfo queryOne(String local) {
        Preconditions.checkNotNull(userInfoDao);

        // No filter is applied and the string argument is not read, so this returns the first row
        // of the whole table, or null when the table is empty.
        QueryBuilder<UserInfo> queryBuilder = userInfoDao.queryBuilder();
        List<UserInfo> list = queryBuilder.list();
        UserInfo dbEcgData = null;
        if (list.size() > 0) dbEcgData = list.get(0);
        return dbEcgData;
    }
    /*查询不分页  --list*/

    @Override
    public List<UserInfo> queryAll(int... pageArgs) {
        Preconditions.checkNotNull(userInfoDao);
        try {
            QueryBuilder<UserInfo> queryBuilder = userInfoDao.queryBuilder();
            // pageArgs is not read, so the whole table comes back. A failure during the query is
            // printed and turned into an empty list rather than thrown.
            return queryBuilder.list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }


    @Override
    public List<UserInfo> queryList(String locations, int locationCount) {


        return null;
    }

    /*query one data by indexId  --one*/
    @Override
    public UserInfo queryOne(long indexId) {
        // Negative ids return null at once, without touching the database.
        if (indexId < 0) {
            return null;
        }
        Preconditions.checkNotNull(userInfoDao);
        QueryBuilder<UserInfo> queryBuilder = userInfoDao.queryBuilder();
        queryBuilder.where(UserInfoDao.Properties.Id.eq(indexId), new WhereCondition[0]);
        List<UserInfo> list = queryBuilder.list();
        UserInfo dbUserInfo = null;
        if (list.size() > 0) dbUserInfo = list.get(0);
        return dbUserInfo;

    }


    @Override
    public void deleteList(List<UserInfo> list) {
        userInfoDao.deleteInTx(list);
    }

    @Override
    public void deleteOne(UserInfo dbEntity) {
        Preconditions.checkNotNull(userInfoDao);
        userInfoDao.delete(dbEntity);
    }

    @Override
    public void deleteAll(Object selectCon) {
        Preconditions.checkNotNull(userInfoDao);
        if (selectCon instanceof WhereCondition) {
            QueryBuilder<UserInfo> queryBuilder = userInfoDao.queryBuilder();
            queryBuilder.where((WhereCondition) selectCon, new WhereCondition[0]);
            List<UserInfo> list = queryBuilder.list();
            // Matching rows are loaded first and then removed in one transaction. No match, or an
            // argument that is not a WhereCondition, deletes nothing.
            if (list.size() > 0) {
                userInfoDao.deleteInTx(list);
            }
        }


    }

    @Override
    public void deleteAll() {
        Preconditions.checkNotNull(userInfoDao);
        userInfoDao.deleteAll();
    }


    @Override
    public void addAll(List<UserInfo> list) {
        Preconditions.checkNotNull(userInfoDao);
        userInfoDao.insertInTx(list);
    }


    @Override
    public long addOne(UserInfo dbEntity) {
        Preconditions.checkNotNull(userInfoDao);
        // Passes on the value greenDAO's insert returns, the row id of the new record.
        return userInfoDao.insert(dbEntity);
    }
}
