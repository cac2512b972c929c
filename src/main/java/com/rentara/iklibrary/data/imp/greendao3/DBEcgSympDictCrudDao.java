/*
 * Manages EcgSympDict rows through an EcgSympDictDao that the constructor takes from
 * GreenDbAdapter. Inserts and deletes pass through to the DAO, and the bulk forms run in one
 * transaction. The queryOne lookups filter on Id and return the first match or null, and queryAll
 * returns every row, or an empty list if the query throws. Every update overload ends in a plain
 * greenDAO update of the given entity by its key, with no lookup and no insert.
 */
package com.rentara.iklibrary.data.imp.greendao3;

import common.util.check.base.Preconditions;

import com.rentara.iklibrary.data.Database;
import com.rentara.iklibrary.data.greendb3.EcgSympDict;
import com.rentara.iklibrary.data.greendb3.EcgSympDictDao;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.List;

public class DBEcgSympDictCrudDao implements Database<EcgSympDict> {

    /**
     * Fetched once in the constructor and reused by every method.
     */
    private EcgSympDictDao ecgSympDictDao;

    public DBEcgSympDictCrudDao() {
        ecgSympDictDao = GreenDbAdapter.getInstance().getEcgSympDictDao();
    }

    @Override
    public void addAll(List<EcgSympDict> list) {
        Preconditions.checkNotNull(ecgSympDictDao);
        // Inserts the list in one transaction.
        ecgSympDictDao.insertInTx(list);
    }

    @Override
    public long addOne(EcgSympDict ecgSymData) {
        Preconditions.checkNotNull(ecgSympDictDao);
        // Returns the new row's ID from greenDAO's insert.
        return ecgSympDictDao.insert(ecgSymData);
    }

    @Override
    public void deleteAll() {
        Preconditions.checkNotNull(ecgSympDictDao);
        ecgSympDictDao.deleteAll();
    }

    @Override
    public void deleteAll(Object object) {
        Preconditions.checkNotNull(ecgSympDictDao);
        // Only a WhereCondition leads to a delete; other arguments are ignored.
        if (object instanceof WhereCondition) {
            QueryBuilder<EcgSympDict> queryBuilder = ecgSympDictDao.queryBuilder();
            queryBuilder.where((WhereCondition) object);
            List<EcgSympDict> list = queryBuilder.list();
            // Matching rows are loaded, then deleted together in one transaction if any matched.
            if (list.size() > 0) {
                ecgSympDictDao.deleteInTx(list);
            }
        }
    }

    @Override
    public void deleteList(List<EcgSympDict> ecgDatas) {
        ecgSympDictDao.deleteInTx(ecgDatas);
    }

    @Override
    public void deleteOne(EcgSympDict data) {
        Preconditions.checkNotNull(ecgSympDictDao);
        ecgSympDictDao.delete(data);
    }

    @Override
    public EcgSympDict query(Object object) {
        Preconditions.checkNotNull(ecgSympDictDao);
        EcgSympDict ecgData = null;
        // Returns null for an argument that is not a WhereCondition; otherwise it returns the
        // first match in database order.
        if (object instanceof WhereCondition) {
            QueryBuilder<EcgSympDict> queryBuilder = ecgSympDictDao.queryBuilder();
            queryBuilder.where((WhereCondition) object);
            List<EcgSympDict> list = queryBuilder.list();
            if (list.size() > 0) {
                ecgData = list.get(0);
            }
        }
        return ecgData;
    }

    @Override
    public List<EcgSympDict> queryAll(int... orderType) {
        Preconditions.checkNotNull(ecgSympDictDao);
        List<EcgSympDict> list = null;
        try {
            QueryBuilder<EcgSympDict> queryBuilder = ecgSympDictDao.queryBuilder();
            list = queryBuilder.list();
        } catch (Exception e) {
            e.printStackTrace();
            list = new ArrayList<>();
        }
        return list;
    }

    @Override
    public List<EcgSympDict> queryList(String ssid, int orderType) {
        return null;
    }

    @Override
    public EcgSympDict queryOne(long id) {
        EcgSympDict data = null;
        // Negative ids return null before any query runs.
        if (id < 0) {
            return data;
        }
        Preconditions.checkNotNull(ecgSympDictDao);
        QueryBuilder<EcgSympDict> queryBuilder = ecgSympDictDao.queryBuilder();
        queryBuilder.where(EcgSympDictDao.Properties.Id.eq(id));
        List<EcgSympDict> list = queryBuilder.list();
        if (list.size() > 0) {
            data = list.get(0);
        }
        return data;
    }

    @Override
    public EcgSympDict queryOne(String key) {
        Preconditions.checkNotNull(ecgSympDictDao);
        QueryBuilder<EcgSympDict> queryBuilder = ecgSympDictDao.queryBuilder();
        // The key is compared against the Id column, and the first match or null is returned.
        queryBuilder.where(EcgSympDictDao.Properties.Id.eq(key));
        List<EcgSympDict> list = queryBuilder.list();
        return list.size() > 0 ? list.get(0) : null;
    }

    @Override
    public void update(EcgSympDict data) {
        Preconditions.checkNotNull(ecgSympDictDao);
        Preconditions.checkNotNull(data);
        // A plain greenDAO update keyed by the entity's primary key, with no existence check and
        // no insert.
        ecgSympDictDao.update(data);

    }

    @Override
    public void update(EcgSympDict data, String key) {
        Preconditions.checkNotNull(ecgSympDictDao);
        Preconditions.checkNotNull(data);
        // Identical to update(data).
        ecgSympDictDao.update(data);

    }

    @Override
    public void update(EcgSympDict data, String key, boolean orderType) {
        Preconditions.checkNotNull(ecgSympDictDao);
        Preconditions.checkNotNull(data);
        ecgSympDictDao.update(data);

    }

    @Override
    public void update(EcgSympDict data, WhereCondition where) {
        // Goes through update(data), so the row written is chosen by the primary key of data.
        update(data);
    }
}
