/*
 * Wraps an EcgSympCfgDao supplied by the caller, handing it both to the GreenDaoDBAdapter
 * superclass and to a field of its own that the overriding methods use. Inserts, deletes,
 * single-row lookups by id and updates go straight to the DAO, while queryList and
 * queryOne(String) defer to the superclass. The update overrides here are plain greenDAO updates
 * by the entity's key, with no lookup and no insert fallback.
 */
package com.rentara.iklibrary.data.imp.greendao3;

import common.util.check.base.Preconditions;

import com.rentara.iklibrary.data.greendb3.EcgSympCfg;
import com.rentara.iklibrary.data.greendb3.EcgSympCfgDao;
import com.rentara.iklibrary.data.imp.greendao.GreenDaoDBAdapter;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.List;

public class DBEcgSympDataCrudDao extends GreenDaoDBAdapter<EcgSympCfg> {

    /**
     * The same DAO instance that is passed to the superclass; the overrides below use this
     * reference.
     */
    private EcgSympCfgDao ecgSympCfgDao;

    public DBEcgSympDataCrudDao(EcgSympCfgDao ecgSympCfgDao) {
        super(ecgSympCfgDao);
        this.ecgSympCfgDao = ecgSympCfgDao;
    }

    @Override
    public void addAll(List<EcgSympCfg> list) {
        Preconditions.checkNotNull(ecgSympCfgDao);
        // One transaction covers the whole list.
        ecgSympCfgDao.insertInTx(list);
    }

    @Override
    public long addOne(EcgSympCfg cfg) {
        Preconditions.checkNotNull(ecgSympCfgDao);
        // Returns the row ID of the inserted row.
        return ecgSympCfgDao.insert(cfg);
    }

    @Override
    public void deleteAll() {
        Preconditions.checkNotNull(ecgSympCfgDao);
        ecgSympCfgDao.deleteAll();
    }

    @Override
    public void deleteAll(Object object) {
        Preconditions.checkNotNull(ecgSympCfgDao);
        // An argument that is not a WhereCondition deletes nothing.
        if (object instanceof WhereCondition) {
            QueryBuilder<EcgSympCfg> queryBuilder = ecgSympCfgDao.queryBuilder();
            queryBuilder.where((WhereCondition) object);
            List<EcgSympCfg> list = queryBuilder.list();
            if (list.size() > 0) {
                ecgSympCfgDao.deleteInTx(list);
            }
        }
    }

    @Override
    public void deleteList(List<EcgSympCfg> list) {
        // Deletes the given list in one transaction.
        ecgSympCfgDao.deleteInTx(list);
    }

    @Override
    public void deleteOne(EcgSympCfg cfg) {
        Preconditions.checkNotNull(ecgSympCfgDao);
        ecgSympCfgDao.delete(cfg);
    }

    @Override
    public EcgSympCfg query(Object object) {
        Preconditions.checkNotNull(ecgSympCfgDao);
        EcgSympCfg cfg = null;
        // Arguments that are not a WhereCondition return null; otherwise the result is the first
        // match, with no sort order applied.
        if (object instanceof WhereCondition) {
            QueryBuilder<EcgSympCfg> queryBuilder = ecgSympCfgDao.queryBuilder();
            queryBuilder.where((WhereCondition) object);
            List<EcgSympCfg> list = queryBuilder.list();
            if (list.size() > 0) {
                cfg = list.get(0);
            }
        }
        return cfg;
    }

    @Override
    public List<EcgSympCfg> queryAll(int... orderType) {
        Preconditions.checkNotNull(ecgSympCfgDao);
        try {
            // Returns every row unsorted; on error the stack trace is printed and an empty list is
            // returned.
            return ecgSympCfgDao.queryBuilder().list();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    @Override
    public List<EcgSympCfg> queryList(String ssid, int orderType) {
        // Handled entirely by GreenDaoDBAdapter.
        return super.queryList(ssid, orderType);
    }

    @Override
    public EcgSympCfg queryOne(long id) {
        EcgSympCfg cfg = null;
        // Negative ids return null without a query.
        if (id < 0) {
            return cfg;
        }
        Preconditions.checkNotNull(ecgSympCfgDao);
        QueryBuilder<EcgSympCfg> queryBuilder = ecgSympCfgDao.queryBuilder();
        queryBuilder.where(EcgSympCfgDao.Properties.Id.eq(id));
        List<EcgSympCfg> list = queryBuilder.list();
        if (list.size() > 0) {
            cfg = list.get(0);
        }
        return cfg;
    }

    @Override
    public EcgSympCfg queryOne(String key) {
        // Delegates to GreenDaoDBAdapter's queryOne(String).
        return super.queryOne(key);
    }

    @Override
    public void update(EcgSympCfg cfg) {
        Preconditions.checkNotNull(cfg);
        Preconditions.checkNotNull(ecgSympCfgDao);
        // Writes cfg over the stored row that has the same primary key, with no lookup or insert
        // fallback.
        ecgSympCfgDao.update(cfg);
    }

    @Override
    public void update(EcgSympCfg cfg, String key) {
        Preconditions.checkNotNull(cfg);
        Preconditions.checkNotNull(ecgSympCfgDao);
        // The same plain update as update(cfg).
        ecgSympCfgDao.update(cfg);
    }

    @Override
    public void update(EcgSympCfg cfg, String key, boolean orderType) {
        Preconditions.checkNotNull(cfg);
        Preconditions.checkNotNull(ecgSympCfgDao);
        ecgSympCfgDao.update(cfg);
    }
}
