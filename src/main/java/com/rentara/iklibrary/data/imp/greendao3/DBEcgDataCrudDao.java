/*
 * Reads and writes EcgData rows through an EcgDataDao that the constructor takes from
 * GreenDbAdapter. The list queries sort newest first by Timestamp and fall back to an empty list
 * when the query throws, so callers never receive null from them. Single-row lookups return the
 * first match or null. update(data) finds its target by the pair Timestamp and Ssid, and
 * update(data, where) uses the caller's condition; both overwrite only the first match and insert
 * the incoming object when there is none.
 */
package com.rentara.iklibrary.data.imp.greendao3;

import common.util.check.base.Preconditions;

import com.rentara.iklibrary.common.AppLog;
import com.rentara.iklibrary.data.Database;
import com.rentara.iklibrary.data.greendb3.EcgData;
import com.rentara.iklibrary.data.greendb3.EcgDataDao;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.List;

public class DBEcgDataCrudDao implements Database<EcgData> {

    /**
     * Set once in the constructor and used by every method.
     */
    private EcgDataDao ecgDataDao;

    public DBEcgDataCrudDao() {
        ecgDataDao = GreenDbAdapter.getInstance().getEcgDataDao();
    }

    @Override
    public void addAll(List<EcgData> list) {
        Preconditions.checkNotNull(ecgDataDao);
        // Inserts the whole list in one transaction.
        ecgDataDao.insertInTx(list);
    }

    @Override
    public long addOne(EcgData ecgData) {
        Preconditions.checkNotNull(ecgDataDao);
        // Returns the row ID that greenDAO assigns to the inserted row.
        return ecgDataDao.insert(ecgData);
    }

    @Override
    public void deleteAll() {
        Preconditions.checkNotNull(ecgDataDao);
        ecgDataDao.deleteAll();
    }

    @Override
    public void deleteAll(Object object) {
        Preconditions.checkNotNull(ecgDataDao);
        // Arguments that are not a WhereCondition, including null, delete nothing.
        if (object instanceof WhereCondition) {
            QueryBuilder<EcgData> queryBuilder = ecgDataDao.queryBuilder();
            queryBuilder.where((WhereCondition) object);
            List<EcgData> list = queryBuilder.list();
            if (list.size() > 0) {
                // The loaded rows are deleted together in one transaction, and the size check
                // avoids an empty transaction.
                ecgDataDao.deleteInTx(list);
            }
        }
    }

    @Override
    public void deleteList(List<EcgData> ecgDatas) {
        ecgDataDao.deleteInTx(ecgDatas);
    }

    @Override
    public void deleteOne(EcgData data) {
        Preconditions.checkNotNull(ecgDataDao);
        ecgDataDao.delete(data);
    }

    @Override
    public EcgData query(Object object) {
        Preconditions.checkNotNull(ecgDataDao);
        EcgData ecgData = null;
        if (object instanceof WhereCondition) {
            QueryBuilder<EcgData> queryBuilder = ecgDataDao.queryBuilder();
            queryBuilder.where((WhereCondition) object);
            List<EcgData> list = queryBuilder.list();
            if (list.size() > 0) {
                // With no order clause, the first match is the first row the database returns.
                ecgData = list.get(0);
            }
        }
        return ecgData;
    }

    @Override
    public List<EcgData> queryAll(int... orderType) {
        Preconditions.checkNotNull(ecgDataDao);
        List<EcgData> list = null;
        try {
            QueryBuilder<EcgData> queryBuilder = ecgDataDao.queryBuilder();
            // Newest first: rows are sorted by Timestamp in descending order.
            queryBuilder.orderDesc(EcgDataDao.Properties.Timestamp);
            list = queryBuilder.list();
        } catch (Exception e) {
            // A failing query is only printed; list stays null, and the check below turns it into
            // an empty list.
            e.printStackTrace();
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    @Override
    public List<EcgData> queryList(String ssid, int orderType) {
        Preconditions.checkNotNull(ecgDataDao);
        List<EcgData> list = null;
        try {
            QueryBuilder<EcgData> queryBuilder = ecgDataDao.queryBuilder();
            // Filters on Ssid equality, then sorts by Timestamp descending as queryAll does.
            queryBuilder.where(EcgDataDao.Properties.Ssid.eq(ssid));
            queryBuilder.orderDesc(EcgDataDao.Properties.Timestamp);
            list = queryBuilder.list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    @Override
    public EcgData queryOne(long id) {
        EcgData data = null;
        // Negative ids skip the query and return null.
        if (id < 0) {
            return data;
        }
        Preconditions.checkNotNull(ecgDataDao);
        QueryBuilder<EcgData> queryBuilder = ecgDataDao.queryBuilder();
        queryBuilder.where(EcgDataDao.Properties.Id.eq(id));
        List<EcgData> list = queryBuilder.list();
        if (list.size() > 0) {
            data = list.get(0);
        }
        return data;
    }

    @Override
    public EcgData queryOne(String key) {
        EcgData data = null;
        Preconditions.checkNotNull(ecgDataDao);
        QueryBuilder<EcgData> queryBuilder = ecgDataDao.queryBuilder();
        // Unlike queryOne(long), there is no early return here, and the key goes straight into the
        // Ecgdataid condition.
        queryBuilder.where(EcgDataDao.Properties.Ecgdataid.eq(key));
        List<EcgData> list = queryBuilder.list();
        if (list.size() > 0) {
            data = list.get(0);
        }
        return data;
    }

    @Override
    public void update(EcgData data) {
        Preconditions.checkNotNull(data);
        Preconditions.checkNotNull(ecgDataDao);
        QueryBuilder<EcgData> queryBuilder = ecgDataDao.queryBuilder();
        // The two conditions given to where are combined with AND: an incoming record with
        // timestamp T and ssid S overwrites the stored row that has both T and S.
        queryBuilder.where(EcgDataDao.Properties.Timestamp.eq(data.getTimestamp()),
                EcgDataDao.Properties.Ssid.eq(data.getSsid()));
        List<EcgData> list = queryBuilder.list();
        if (list != null && list.size() > 0) {
            // Only the first match is changed, and copying onto the loaded entity keeps its
            // primary key for update.
            EcgData ecgData = list.get(0);
            ecgData.setTimestamp(data.getTimestamp());
            ecgData.setChecktime(data.getChecktime());
            ecgData.setEcgdataid(data.getEcgdataid());
            ecgData.setDetecttime(data.getDetecttime());
            ecgData.setSsid(data.getSsid());
            ecgData.setUserid(data.getUserid());
            ecgData.setData(data.getData());
            ecgDataDao.update(ecgData);
        } else {
            // Nothing is stored with that Timestamp and Ssid, so the record is inserted instead.
            AppLog.log("DBEcgDataCrudDao 未查询到数据,插入一条.");
            addOne(data);
        }
    }

    @Override
    public void update(EcgData data, String key) {
        // Matching is done by update(data) on Timestamp and Ssid.
        update(data);
    }

    @Override
    public void update(EcgData data, String key, boolean orderType) {
        update(data);
    }

    @Override
    public void update(EcgData data, WhereCondition where) {
        Preconditions.checkNotNull(data);
        Preconditions.checkNotNull(ecgDataDao);
        QueryBuilder<EcgData> queryBuilder = ecgDataDao.queryBuilder();
        queryBuilder.where(where);
        List<EcgData> list = queryBuilder.list();
        if (list != null && list.size() > 0) {
            // Only the first row that meets the condition is updated; unlike update(data),
            // Ecgdataid and Detecttime are not copied here.
            EcgData ecgData = list.get(0);
            ecgData.setTimestamp(data.getTimestamp());
            ecgData.setChecktime(data.getChecktime());
            ecgData.setSsid(data.getSsid());
            ecgData.setUserid(data.getUserid());
            ecgData.setData(data.getData());
            ecgDataDao.update(ecgData);
        } else {
            // No row met the condition, so the record is inserted.
            AppLog.log("DBEcgDataCrudDao 未查询到数据,插入一条.");
            addOne(data);
        }
    }
}
