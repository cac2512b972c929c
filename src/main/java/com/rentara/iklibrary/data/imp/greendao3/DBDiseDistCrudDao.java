package com.rentara.iklibrary.data.imp.greendao3;

import common.util.check.base.Preconditions;

import com.rentara.iklibrary.data.Database;
import com.rentara.iklibrary.data.greendb3.DiseDict;
import com.rentara.iklibrary.data.greendb3.DiseDictDao;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.List;

/**
 * Database implementation over DiseDict rows. Each method checks the DAO reference before use,
 * except queryOne(long), which rejects negative ids first.
 */
public class DBDiseDistCrudDao implements Database<DiseDict> {
	
    private DiseDictDao diseDictDao = null;
    
	/**
	 * The DAO is fetched once from the GreenDbAdapter singleton.
	 */
	public DBDiseDistCrudDao() {
		diseDictDao = GreenDbAdapter.getInstance().getDiseDictDao();
	}
	
	@Override
	public void addAll(List<DiseDict> habitCfgList) {
		Preconditions.checkNotNull(diseDictDao);
		diseDictDao.insertInTx(habitCfgList);
	}

	@Override
	public long addOne(DiseDict habitCfg) {
		Preconditions.checkNotNull(diseDictDao);
		return diseDictDao.insert(habitCfg);
	}

	@Override
	public void deleteAll() {
		Preconditions.checkNotNull(diseDictDao);
		diseDictDao.deleteAll();
	}

	@Override
	public void deleteAll(Object cndition) {
		Preconditions.checkNotNull(diseDictDao);
		if (cndition instanceof WhereCondition) {
			QueryBuilder<DiseDict> wherecond = diseDictDao.queryBuilder();
			wherecond.where((WhereCondition) cndition);
			wherecond.buildDelete().executeDeleteWithoutDetachingEntities();
			return;
		}
		diseDictDao.deleteAll();
	}

	/**
	 * deleteInTx removes the given list in one transaction.
	 */
	@Override
	public void deleteList(List<DiseDict> diseDictList) {
		Preconditions.checkNotNull(diseDictDao);
		diseDictDao.deleteInTx(diseDictList);
	}

	@Override
	public void deleteOne(DiseDict habitCfg) {
		Preconditions.checkNotNull(diseDictDao);
		diseDictDao.delete(habitCfg);
	}

	/**
	 * Only a WhereCondition is applied. Other input, null included, yields null. When several rows
	 * match, the first is returned.
	 */
	@Override
	public DiseDict query(Object condition) {
		Preconditions.checkNotNull(diseDictDao);
		if (condition instanceof WhereCondition) {
			QueryBuilder<DiseDict> wherecond = diseDictDao.queryBuilder();
			wherecond.where((WhereCondition) condition);
			List<DiseDict> datas = wherecond.list();
			if (datas.size() > 0) {
				return datas.get(0);
			}
			
		}
		return null;
	}

	@Override
	public List<DiseDict> queryAll(int... values) {
		Preconditions.checkNotNull(diseDictDao);
		// Exceptions are swallowed into an empty list, so a failed read and an empty table look
		// alike.
		try {
			QueryBuilder<DiseDict> habitCfgQueryBuilder = diseDictDao.queryBuilder();
			return habitCfgQueryBuilder.list();
		} catch (Exception e) {
			e.printStackTrace();
			return new ArrayList<>();
		}
	}

	@Override
	public List<DiseDict> queryList(String number, int values) {
		Preconditions.checkNotNull(diseDictDao);
		try {
			// The filter is built on the Id property from the number string.
			QueryBuilder<DiseDict> habitCfgQueryBuilder = diseDictDao.queryBuilder();
			habitCfgQueryBuilder.where(DiseDictDao.Properties.Id.eq(number));
			return habitCfgQueryBuilder.list();
		} catch (Exception e) {
			e.printStackTrace();
			return new ArrayList<>();
		}
	}

	@Override
	public DiseDict queryOne(long lid) {
		// A negative id such as -1 short-circuits to null with no query.
		if(lid < 0){
			return null;
		}
		Preconditions.checkNotNull(diseDictDao);
		QueryBuilder<DiseDict> wherecond = diseDictDao.queryBuilder();
		wherecond.where(DiseDictDao.Properties.Id.eq(lid));
		List<DiseDict> datas = wherecond.list();
		if (datas.size() > 0) {
			return datas.get(0);
		}
		return null;
	}

	@Override
	public DiseDict queryOne(String sid) {
		Preconditions.checkNotNull(diseDictDao);
		QueryBuilder<DiseDict> wherecond = diseDictDao.queryBuilder();
		wherecond.where(DiseDictDao.Properties.Id.eq(sid));

		List<DiseDict> datas = wherecond.list();
		if (datas.size() > 0) {
			return datas.get(0);
		}
		return null;
	}

	/**
	 * The DAO update writes by the entity's primary key, so the object must carry the id of a
	 * stored row.
	 */
	@Override
	public void update(DiseDict habitCfg) {
		Preconditions.checkNotNull(habitCfg);
		Preconditions.checkNotNull(diseDictDao);
		diseDictDao.update(habitCfg);
	}

	@Override
	public void update(DiseDict t, WhereCondition cond) {
		update(t);
	}

	@Override
	public void update(DiseDict t, String columnName) {
		Preconditions.checkNotNull(t);
		Preconditions.checkNotNull(diseDictDao);
		diseDictDao.update(t);
	}

	@Override
	public void update(DiseDict t, String columnName, boolean isUnit) {
		Preconditions.checkNotNull(t);
		Preconditions.checkNotNull(diseDictDao);
		diseDictDao.update(t);
	
	}

}
