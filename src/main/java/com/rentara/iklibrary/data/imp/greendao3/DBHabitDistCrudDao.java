/*
 * Reads and writes HabitDict rows through the HabitDictDao that the constructor takes from
 * GreenDbAdapter.getInstance(). Queries filter on the Id property or on a WhereCondition from the
 * caller, and return either every match or the first one, with null when there is none. queryAll
 * and queryList turn failures into an empty list. Updates overwrite the row that shares the
 * entity's primary key. Conditional deletion runs a single SQL DELETE and then clears the session
 * cache.
 */
package com.rentara.iklibrary.data.imp.greendao3;

import common.util.check.base.Preconditions;

import com.rentara.iklibrary.data.Database;
import com.rentara.iklibrary.data.greendb3.HabitDict;
import com.rentara.iklibrary.data.greendb3.HabitDictDao;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.List;

public class DBHabitDistCrudDao implements Database<HabitDict> {
	
    /**
     * Obtained once at construction and checked for null in each operation before the database is
     * touched.
     */
    private HabitDictDao habitDictDao = null;
    
	public DBHabitDistCrudDao() {
		habitDictDao = GreenDbAdapter.getInstance().getHabitDictDao();
	}
	
	@Override
	public void addAll(List<HabitDict> habitCfgList) {
		Preconditions.checkNotNull(habitDictDao);
		habitDictDao.insertInTx(habitCfgList);
	}

	@Override
	public long addOne(HabitDict habitCfg) {
		Preconditions.checkNotNull(habitDictDao);
		return habitDictDao.insert(habitCfg);
	}

	@Override
	public void deleteAll() {
		Preconditions.checkNotNull(habitDictDao);
		habitDictDao.deleteAll();
	}

	@Override
	public void deleteAll(Object cndition) {
		Preconditions.checkNotNull(habitDictDao);
		if (cndition instanceof WhereCondition) {
			// The SQL bulk delete skips the session cache, so detachAll afterwards drops any
			// loaded HabitDict objects that could otherwise be handed back for rows no longer in
			// the table; the return keeps the full-table delete below from running.
			habitDictDao.queryBuilder().where((WhereCondition) cndition).buildDelete()
					.executeDeleteWithoutDetachingEntities();
			habitDictDao.detachAll();
			return;
		}
		// Reached for null or any argument that is not a WhereCondition, and empties the whole
		// table.
		habitDictDao.deleteAll();
	}

	@Override
	public void deleteList(List<HabitDict> habitDictList) {
		Preconditions.checkNotNull(habitDictDao);
		// Removes the given entities in one transaction, matching each one by its key.
		habitDictDao.deleteInTx(habitDictList);
	}

	@Override
	public void deleteOne(HabitDict habitCfg) {
		Preconditions.checkNotNull(habitDictDao);
		habitDictDao.delete(habitCfg);
	}

	@Override
	public HabitDict query(Object condition) {
		Preconditions.checkNotNull(habitDictDao);
		// Only the first match is returned, in whatever order the query yields; arguments that are
		// not a WhereCondition give null.
		if (condition instanceof WhereCondition) {
			QueryBuilder<HabitDict> wherecond = habitDictDao.queryBuilder();
			wherecond.where((WhereCondition) condition);
			List<HabitDict> datas = wherecond.list();
			if (datas.size() > 0) {
				return datas.get(0);
			}
			
		}
		return null;
	}

	@Override
	public List<HabitDict> queryAll(int... values) {
		Preconditions.checkNotNull(habitDictDao);
		// Errors are printed and replaced by an empty list, so an empty result can mean either no
		// rows or a failed query.
		try {
			QueryBuilder<HabitDict> habitCfgQueryBuilder = habitDictDao.queryBuilder();
			return habitCfgQueryBuilder.list();
		} catch (Exception e) {
			e.printStackTrace();
			return new ArrayList<>();
		}
	}

	@Override
	public List<HabitDict> queryList(String number, int values) {
		Preconditions.checkNotNull(habitDictDao);
		try {
			QueryBuilder<HabitDict> habitCfgQueryBuilder = habitDictDao.queryBuilder();
			// The string is matched against Id, so the result holds only rows with that id.
			habitCfgQueryBuilder.where(HabitDictDao.Properties.Id.eq(number));
			return habitCfgQueryBuilder.list();
		} catch (Exception e) {
			e.printStackTrace();
			return new ArrayList<>();
		}
	}

	@Override
	public HabitDict queryOne(long lid) {
		// Negative ids return null before any query runs; for example, -1 never reaches the
		// database.
		if(lid < 0){
			return null;
		}
		Preconditions.checkNotNull(habitDictDao);
		QueryBuilder<HabitDict> wherecond = habitDictDao.queryBuilder();
		wherecond.where(HabitDictDao.Properties.Id.eq(lid));
		List<HabitDict> datas = wherecond.list();
		if (datas.size() > 0) {
			return datas.get(0);
		}
		return null;
	}

	@Override
	public HabitDict queryOne(String sid) {
		Preconditions.checkNotNull(habitDictDao);
		QueryBuilder<HabitDict> wherecond = habitDictDao.queryBuilder();
		wherecond.where(HabitDictDao.Properties.Id.eq(sid));

		List<HabitDict> datas = wherecond.list();
		if (datas.size() > 0) {
			return datas.get(0);
		}
		return null;
	}

	@Override
	public void update(HabitDict habitCfg) {
		Preconditions.checkNotNull(habitCfg);
		Preconditions.checkNotNull(habitDictDao);
		// The entity's primary key selects which stored row is overwritten.
		habitDictDao.update(habitCfg);
	}

	@Override
	public void update(HabitDict t, WhereCondition cond) {
		update(t);
	}

	@Override
	public void update(HabitDict t, String columnName) {
		Preconditions.checkNotNull(t);
		Preconditions.checkNotNull(habitDictDao);
		habitDictDao.update(t);
	}

	@Override
	public void update(HabitDict t, String columnName, boolean isUnit) {
		Preconditions.checkNotNull(t);
		Preconditions.checkNotNull(habitDictDao);
		habitDictDao.update(t);
	
	}

}
