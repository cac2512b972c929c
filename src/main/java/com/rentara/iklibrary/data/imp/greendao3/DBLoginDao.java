/*
 * Gives TLogin rows a Database-style interface on top of GreenDaoDBAdapter, keeping its own
 * reference to the TLoginDao that is also passed to the superclass constructor. Inserts, deletes,
 * single-row reads by id and updates run directly on that DAO. queryList and queryOne(String) hand
 * off to the superclass. Lookups return the first match or null, and queryAll turns failures into
 * an empty list.
 */
package com.rentara.iklibrary.data.imp.greendao3;

import common.util.check.base.Preconditions;

import com.rentara.iklibrary.data.greendb3.TLogin;
import com.rentara.iklibrary.data.greendb3.TLoginDao;
import com.rentara.iklibrary.data.imp.greendao.GreenDaoDBAdapter;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.List;

public class DBLoginDao extends GreenDaoDBAdapter<TLogin> {
	
    /**
     * The same DAO the superclass receives, set only in the constructor; the add and delete
     * methods use it without a null check.
     */
    private TLoginDao tLoginDao = null;
    
    public DBLoginDao(TLoginDao tLoginDao) {
        super(tLoginDao);
        this.tLoginDao = tLoginDao;
    }
    
	@Override
	public void addAll(List<TLogin> userList) {
		tLoginDao.insertInTx(userList);
	}

	@Override
	public long addOne(TLogin object) {
		return tLoginDao.insert(object);
	}

	@Override
	public void deleteAll() {
		tLoginDao.deleteAll();
	}

	@Override
	public void deleteAll(Object cndition) {
		Preconditions.checkNotNull(tLoginDao);
		// Rows matching the condition are loaded and removed together through deleteInTx; an
		// argument that is not a WhereCondition, null included, deletes nothing.
		if (cndition instanceof WhereCondition) {
			QueryBuilder<TLogin> loginQueryBuilder = tLoginDao.queryBuilder();
			loginQueryBuilder.where((WhereCondition) cndition);
			List<TLogin> userHabitCfgs = loginQueryBuilder.list();
			if (userHabitCfgs.size() > 0) {
				tLoginDao.deleteInTx(userHabitCfgs);
			}
		}
	}

	@Override
	public void deleteList(List<TLogin> userList) {
		tLoginDao.deleteInTx(userList);
	}

	@Override
	public void deleteOne(TLogin object) {
		tLoginDao.delete(object);
	}

	@Override
	public TLogin query(Object condition) {
		Preconditions.checkNotNull(tLoginDao);
		// Arguments that are not a WhereCondition return null; otherwise the first row of the
		// filtered list is returned.
		if (condition instanceof WhereCondition) {
			QueryBuilder<TLogin> wherecond = tLoginDao.queryBuilder();
			wherecond.where((WhereCondition) condition);
			List<TLogin> datas = wherecond.list();
			if (datas.size() > 0) {
				return datas.get(0);
			}
			
		}
		return null;
	}

	@Override
	public List<TLogin> queryAll(int... values) {
		Preconditions.checkNotNull(tLoginDao);
		// Returns every login row, or prints the error and returns an empty list if listing fails.
		try {
			QueryBuilder<TLogin> habitCfgQueryBuilder = tLoginDao.queryBuilder();
			return habitCfgQueryBuilder.list();
		} catch (Exception e) {
			e.printStackTrace();
			return new ArrayList<>();
		}
	}

	@Override
	public List<TLogin> queryList(String instId, int pageNum) {
		return super.queryList(instId, pageNum);
	}

	@Override
	public TLogin queryOne(long lid) {
		// Negative ids return null before the DAO is checked or queried.
		if(lid < 0){
			return null;
		}
		Preconditions.checkNotNull(tLoginDao);
		QueryBuilder<TLogin> wherecond = tLoginDao.queryBuilder();
		wherecond.where(TLoginDao.Properties.Id.eq(lid));
		List<TLogin> datas = wherecond.list();
		if (datas.size() > 0) {
			return datas.get(0);
		}
		return null;
	}

	@Override
	public TLogin queryOne(String sid) {
		return super.queryOne(sid);
	}

	@Override
	public void update(TLogin userCfg) {
		Preconditions.checkNotNull(userCfg);
		Preconditions.checkNotNull(tLoginDao);
		// Writes userCfg over the row with the same primary key.
		tLoginDao.update(userCfg);
	}

	@Override
	public void update(TLogin t, String columnName) {
		Preconditions.checkNotNull(t);
		Preconditions.checkNotNull(tLoginDao);
		tLoginDao.update(t);
	}

	@Override
	public void update(TLogin t, String columnName, boolean isUnit) {
		Preconditions.checkNotNull(t);
		Preconditions.checkNotNull(tLoginDao);
		tLoginDao.update(t);
	
	}

}
