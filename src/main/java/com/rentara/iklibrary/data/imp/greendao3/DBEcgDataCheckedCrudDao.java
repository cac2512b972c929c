/*
 * Stores and reads EcgDataChecked rows through a greenDAO EcgDataCheckedDao that the constructor
 * fetches once and every method then reuses. Inserts and deletes pass straight to that DAO, and
 * the bulk forms run in a single transaction. Single-row lookups build a QueryBuilder with one
 * condition and return the first match or null, while the list queries return whole result lists.
 * The update overloads act as upserts: they find a matching stored row, copy the incoming fields
 * onto it and save it, or insert the incoming object when nothing matches.
 */
package com.rentara.iklibrary.data.imp.greendao3;

import common.util.check.base.Preconditions;

import android.text.TextUtils;

import com.rentara.iklibrary.common.AppLog;
import com.rentara.iklibrary.data.Database;
import com.rentara.iklibrary.data.greendb3.EcgDataChecked;
import com.rentara.iklibrary.data.greendb3.EcgDataCheckedDao;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.List;

public class DBEcgDataCheckedCrudDao implements Database<EcgDataChecked> {

    /**
     * Set once in the constructor and never reassigned, so all methods share this one DAO.
     */
    private EcgDataCheckedDao ecgDataCheckedDao;

    public DBEcgDataCheckedCrudDao() {
        // Fetches the DAO from GreenDbAdapter.getInstance() a single time, and every later call
        // reuses this same object.
        ecgDataCheckedDao = GreenDbAdapter.getInstance().getEcgDataCheckedDao();
    }

    @Override
    public void addAll(List<EcgDataChecked> list) {
        Preconditions.checkNotNull(ecgDataCheckedDao);
        // insertInTx writes the whole list inside one database transaction rather than one
        // transaction per row.
        ecgDataCheckedDao.insertInTx(list);
    }

    @Override
    public long addOne(EcgDataChecked data) {
        Preconditions.checkNotNull(ecgDataCheckedDao);
        // greenDAO's insert returns the row ID of the new row, which becomes this method's result.
        return ecgDataCheckedDao.insert(data);
    }

    @Override
    public void deleteAll() {
        // Clears every row in the table, with no condition.
        ecgDataCheckedDao.deleteAll();
    }

    @Override
    public void deleteAll(Object object) {
        Preconditions.checkNotNull(ecgDataCheckedDao);
        // Only a WhereCondition is acted on; any other argument, null included, falls through and
        // deletes nothing.
        if (object instanceof WhereCondition) {
            QueryBuilder<EcgDataChecked> queryBuilder = ecgDataCheckedDao.queryBuilder();
            queryBuilder.where((WhereCondition) object);
            // Matching rows are loaded as entities first because deleteInTx takes entities, not a
            // condition.
            List<EcgDataChecked> list = queryBuilder.list();
            // The size check avoids opening a transaction when nothing matched.
            if (list.size() > 0) {
                ecgDataCheckedDao.deleteInTx(list);
            }
        }
    }

    @Override
    public void deleteList(List<EcgDataChecked> ecgDatas) {
        ecgDataCheckedDao.deleteInTx(ecgDatas);
    }

    @Override
    public void deleteOne(EcgDataChecked data) {
        Preconditions.checkNotNull(ecgDataCheckedDao);
        ecgDataCheckedDao.delete(data);
    }

    @Override
    public EcgDataChecked query(Object object) {
        Preconditions.checkNotNull(ecgDataCheckedDao);
        EcgDataChecked checked = null;
        // As in deleteAll(Object), an argument that is not a WhereCondition returns null without
        // running a query.
        if (object instanceof WhereCondition) {
            QueryBuilder<EcgDataChecked> queryBuilder = ecgDataCheckedDao.queryBuilder();
            queryBuilder.where((WhereCondition) object);
            List<EcgDataChecked> list = queryBuilder.list();
            if (list.size() > 0) {
                // No sort order is set, so when several rows match, the first is whichever row the
                // database returns first.
                checked = list.get(0);
            }
        }
        return checked;
    }

    @Override
    public List<EcgDataChecked> queryAll(int... orderType) {
        Preconditions.checkNotNull(ecgDataCheckedDao);
        List<EcgDataChecked> list = null;
        try {
            QueryBuilder<EcgDataChecked> queryBuilder = ecgDataCheckedDao.queryBuilder();
            list = queryBuilder.list();
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
        return list;
    }

    @Override
    public List<EcgDataChecked> queryList(String ssid, int orderType) {
        Preconditions.checkNotNull(ecgDataCheckedDao);
        List<EcgDataChecked> list = null;
        try {
            QueryBuilder<EcgDataChecked> queryBuilder = ecgDataCheckedDao.queryBuilder();
            // Keeps only rows whose Ssid equals the argument; no ordering is applied.
            queryBuilder.where(EcgDataCheckedDao.Properties.Ssid.eq(ssid));
            list = queryBuilder.list();
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
        return list;
    }

    @Override
    public EcgDataChecked queryOne(long id) {
        EcgDataChecked data = null;
        // Negative ids return null without touching the DAO.
        if (id < 0) {
            return data;
        }
        Preconditions.checkNotNull(ecgDataCheckedDao);
        QueryBuilder<EcgDataChecked> queryBuilder = ecgDataCheckedDao.queryBuilder();
        queryBuilder.where(EcgDataCheckedDao.Properties.Id.eq(id));
        List<EcgDataChecked> list = queryBuilder.list();
        if (list.size() > 0) {
            data = list.get(0);
        }
        return data;
    }

    @Override
    public EcgDataChecked queryOne(String key) {
        EcgDataChecked checked = null;
        // TextUtils.isEmpty treats both null and "" as empty, so such keys return null before any
        // query on Ecgdataid.
        if (TextUtils.isEmpty(key)) {
            return checked;
        }
        Preconditions.checkNotNull(ecgDataCheckedDao);
        QueryBuilder<EcgDataChecked> queryBuilder = ecgDataCheckedDao.queryBuilder();
        queryBuilder.where(EcgDataCheckedDao.Properties.Ecgdataid.eq(key));
        List<EcgDataChecked> list = queryBuilder.list();
        if (list.size() > 0) {
            checked = list.get(0);
        }
        return checked;
    }

    @Override
    public void update(EcgDataChecked data) {
        Preconditions.checkNotNull(data);
        Preconditions.checkNotNull(ecgDataCheckedDao);
        QueryBuilder<EcgDataChecked> queryBuilder = ecgDataCheckedDao.queryBuilder();
        // The stored row is found by its Checkedecgdataid rather than by primary key, so the
        // incoming object need not carry an id.
        queryBuilder.where(EcgDataCheckedDao.Properties.Checkedecgdataid.eq(data.getCheckedecgdataid()));
        List<EcgDataChecked> list = queryBuilder.list();
        if (list != null && list.size() > 0) {
            EcgDataChecked checked = list.get(0);
            // Fields are copied onto the loaded entity so that its primary key is kept when update
            // writes it back.
            checked.setData(data.getData());
            checked.setTimestamp(data.getTimestamp());
            checked.setViewstate(data.getViewstate());
            checked.setCheckedecgdataid(data.getCheckedecgdataid());
            checked.setUserid(data.getUserid());
            checked.setSsid(data.getSsid());
            ecgDataCheckedDao.update(checked);
        } else {
            // With no match the given object is inserted, which makes this method an upsert.
            AppLog.log("DBEcgDataCheckedCrudDao 未查询到更新数据,插入一条");
            addOne(data);
        }
    }

    @Override
    public void update(EcgDataChecked data, String key) {
        Preconditions.checkNotNull(data);
        Preconditions.checkNotNull(ecgDataCheckedDao);
        // Delegates to update(data), so matching still uses Checkedecgdataid.
        update(data);
    }

    @Override
    public void update(EcgDataChecked data, String key, boolean orderType) {
        Preconditions.checkNotNull(data);
        Preconditions.checkNotNull(ecgDataCheckedDao);
        update(data);
    }

    @Override
    public void update(EcgDataChecked data, WhereCondition where) {
        Preconditions.checkNotNull(data);
        Preconditions.checkNotNull(ecgDataCheckedDao);
        QueryBuilder<EcgDataChecked> queryBuilder = ecgDataCheckedDao.queryBuilder();
        queryBuilder.where(where);
        List<EcgDataChecked> list = queryBuilder.list();
        // Unlike update(data), every matching row is rewritten with the same copied values;
        // Checkedecgdataid is not copied, so each row keeps its own.
        if (list != null && list.size() > 0) {
            EcgDataChecked checked;
            for (int i = 0; i < list.size(); i++) {
                checked = list.get(i);
                checked.setData(data.getData());
                checked.setTimestamp(data.getTimestamp());
                checked.setViewstate(data.getViewstate());
                checked.setUserid(data.getUserid());
                checked.setSsid(data.getSsid());
                ecgDataCheckedDao.update(checked);
            }

        } else {
            // No row met the condition, so the given object is inserted as a new row.
            AppLog.log("DBEcgDataCheckedCrudDao 未查询到更新数据,插入一条");
            addOne(data);
        }
    }
}
