/*
 * Stores and reads ExplainDict rows through a greenDAO ExplainDictDao that the constructor takes
 * from GreenDbAdapter.getInstance(), so every method of this Database implementation works against
 * that one DAO. Lookups build a QueryBuilder, filter it on the Id property or on a WhereCondition
 * the caller supplies, and return either the whole list or its first element. Single-row reads
 * give null when nothing matches. Writes go straight to insert, insertInTx, delete or update, and
 * update picks its row by primary key.
 */
package com.rentara.iklibrary.data.imp.greendao3;

import common.util.check.base.Preconditions;

import com.rentara.iklibrary.data.Database;
import com.rentara.iklibrary.data.greendb3.ExplainDict;
import com.rentara.iklibrary.data.greendb3.ExplainDictDao;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.List;

public class DBExplainDictDao implements Database<ExplainDict> {
	
    /**
     * Set once in the constructor; each method checks it is non-null before using it, so a null
     * DAO from GreenDbAdapter fails on the first call rather than at construction.
     */
    private ExplainDictDao explainDictDao = null;
    
	public DBExplainDictDao() {
		explainDictDao = GreenDbAdapter.getInstance().getExplainDictDao();
	}
	
	@Override
	public void addAll(List<ExplainDict> t) {
		Preconditions.checkNotNull(explainDictDao);
		explainDictDao.insertInTx(t);
	}

	@Override
	public long addOne(ExplainDict t) {
		Preconditions.checkNotNull(explainDictDao);
		return explainDictDao.insert(t);
	}

	@Override
	public void deleteAll() {
		Preconditions.checkNotNull(explainDictDao);
		explainDictDao.deleteAll();
	}

	@Override
	public void deleteAll(Object cndition) {
		Preconditions.checkNotNull(explainDictDao);
		// A WhereCondition deletes only the matching rows, in one SQL DELETE that leaves
		// already-loaded entities attached to the session; any other argument, null included,
		// falls through and empties the whole table.
		if (cndition instanceof WhereCondition) {
			explainDictDao.queryBuilder().where((WhereCondition) cndition).buildDelete()
					.executeDeleteWithoutDetachingEntities();
		} else {
			explainDictDao.deleteAll();
		}
	}

	@Override
	public void deleteList(List<ExplainDict> tList) {
		Preconditions.checkNotNull(explainDictDao);
	}

	@Override
	public void deleteOne(ExplainDict t) {
		Preconditions.checkNotNull(explainDictDao);
		explainDictDao.delete(t);
	}

	@Override
	public ExplainDict query(Object condition) {
		Preconditions.checkNotNull(explainDictDao);
		// A non-WhereCondition argument returns null without querying; otherwise the first row the
		// query yields is returned, and no ordering is applied.
		if (condition instanceof WhereCondition) {
			QueryBuilder<ExplainDict> wherecond = explainDictDao.queryBuilder();
			wherecond.where((WhereCondition) condition);
			List<ExplainDict> datas = wherecond.list();
			if (datas.size() > 0) {
				return datas.get(0);
			}
			
		}
		return null;
	}

	@Override
	public List<ExplainDict> queryAll(int... values) {
		Preconditions.checkNotNull(explainDictDao);
		// Any failure while listing is printed and turned into an empty list, so callers see the
		// same result for an error as for an empty table.
		try {
			QueryBuilder<ExplainDict> habitCfgQueryBuilder = explainDictDao.queryBuilder();
			return habitCfgQueryBuilder.list();
		} catch (Exception e) {
			e.printStackTrace();
			return new ArrayList<>();
		}
	}

	@Override
	public List<ExplainDict> queryList(String number, int value) {
		Preconditions.checkNotNull(explainDictDao);
		try {
			QueryBuilder<ExplainDict> habitCfgQueryBuilder = explainDictDao.queryBuilder();
			// The string is compared against the Id property, so only rows whose id equals it are
			// returned.
			habitCfgQueryBuilder.where(ExplainDictDao.Properties.Id.eq(number));
			return habitCfgQueryBuilder.list();
		} catch (Exception e) {
			e.printStackTrace();
			return new ArrayList<>();
		}
	}

	@Override
	public ExplainDict queryOne(long lid) {
		Preconditions.checkNotNull(explainDictDao);
		// Negative ids return null without touching the database; 0 and above are queried, e.g. 5
		// gives the row with id 5 or null.
		if(lid < 0){
			return null;
		}
		QueryBuilder<ExplainDict> wherecond = explainDictDao.queryBuilder();
		wherecond.where(ExplainDictDao.Properties.Id.eq(lid));
		List<ExplainDict> datas = wherecond.list();
		if (datas.size() > 0) {
			return datas.get(0);
		}
		return null;
	}

	@Override
	public ExplainDict queryOne(String sid) {
		Preconditions.checkNotNull(explainDictDao);
		List<ExplainDict> datas = explainDictDao.queryBuilder()
				.where(ExplainDictDao.Properties.Id.eq(sid)).list();
		if (datas.size() > 0) {
			return datas.get(0);
		}
		return null;
	}

	@Override
	public void update(ExplainDict t) {
		Preconditions.checkNotNull(explainDictDao);
		Preconditions.checkNotNull(t);
		explainDictDao.update(t);
	}

	@Override
	public void update(ExplainDict t, WhereCondition cond) {
		// Delegates to update(t), which writes t over the row with the same primary key.
		update(t);	
	}

	@Override
	public void update(ExplainDict t, String columnName) {
		Preconditions.checkNotNull(explainDictDao);
		Preconditions.checkNotNull(t);
		explainDictDao.update(t);
	}

	@Override
	public void update(ExplainDict t, String columnName, boolean isUnit) {
		Preconditions.checkNotNull(explainDictDao);
		Preconditions.checkNotNull(t);
		explainDictDao.update(t);
	}

}
