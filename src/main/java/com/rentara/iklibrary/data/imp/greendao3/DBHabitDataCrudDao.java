/*
 * Persists SSHabitData records through the SSHabitDataDao that the constructor takes from
 * GreenDbAdapter.getInstance(). Reads filter on a WhereCondition from the caller, on the Id
 * property or on the Ssid property, and lists come back newest first by Timestamp. The
 * single-argument update works as an upsert keyed on the pair (Timestamp, Ssid). It rewrites the
 * first stored match or inserts the record through addOne, and the other update overloads all end
 * in that method. Deletion by condition loads the matching rows first and removes them in one
 * transaction.
 */
package com.rentara.iklibrary.data.imp.greendao3;

import common.util.check.base.Preconditions;

import com.rentara.iklibrary.common.AppLog;
import com.rentara.iklibrary.data.Database;
import com.rentara.iklibrary.data.greendb3.SSHabitData;
import com.rentara.iklibrary.data.greendb3.SSHabitDataDao;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.List;

public class DBHabitDataCrudDao implements Database<SSHabitData> {
	
    /**
     * Holds the SSHabitDataDao obtained at construction; every method except deleteList checks it
     * for null before using it.
     */
    private SSHabitDataDao userHabitCfgDao = null;
    
    public DBHabitDataCrudDao() {
    	userHabitCfgDao = GreenDbAdapter.getInstance().getUserHabitCfgDao();
	}
	
	@Override
	public void addAll(List<SSHabitData> habitCfgList) {
		Preconditions.checkNotNull(userHabitCfgDao);
		userHabitCfgDao.insertInTx(habitCfgList);
	}

	@Override
	public long addOne(SSHabitData habitCfg) {
		Preconditions.checkNotNull(userHabitCfgDao);
		return userHabitCfgDao.insert(habitCfg);
	}

	@Override
	public void deleteAll() {
		Preconditions.checkNotNull(userHabitCfgDao);
		userHabitCfgDao.deleteAll();
	}

	@Override
	public void deleteAll(Object cndition) {
		Preconditions.checkNotNull(userHabitCfgDao);
		// Matching rows are listed and passed to deleteInTx, so they are removed entity by entity
		// within one transaction; an argument that is not a WhereCondition, null included, deletes
		// nothing.
		if (cndition instanceof WhereCondition) {
			QueryBuilder<SSHabitData> habitCfgQueryBuilder = userHabitCfgDao.queryBuilder();
			habitCfgQueryBuilder.where((WhereCondition) cndition);
			List<SSHabitData> userHabitCfgs = habitCfgQueryBuilder.list();
			if (userHabitCfgs.size() > 0) {
				userHabitCfgDao.deleteInTx(userHabitCfgs);
			}
		}
	}

	@Override
	public void deleteList(List<SSHabitData> habitCfgList) {
		userHabitCfgDao.deleteInTx(habitCfgList);
	}

	@Override
	public void deleteOne(SSHabitData habitCfg) {
		Preconditions.checkNotNull(userHabitCfgDao);
		userHabitCfgDao.delete(habitCfg);
	}

	@Override
	public SSHabitData query(Object condition) {
		Preconditions.checkNotNull(userHabitCfgDao);
		if (condition instanceof WhereCondition) {
			QueryBuilder<SSHabitData> wherecond = userHabitCfgDao.queryBuilder();
			wherecond.where((WhereCondition) condition);
			List<SSHabitData> datas = wherecond.list();
			if (datas.size() > 0) {
				return datas.get(0);
			}
			
		}
		return null;
	}

	@Override
	public List<SSHabitData> queryAll(int... values) {
		// FIXME: 待添加分页功能 [page，count]
		Preconditions.checkNotNull(userHabitCfgDao);
		try {
			QueryBuilder<SSHabitData> habitCfgQueryBuilder = userHabitCfgDao.queryBuilder();
			// Newest first: rows with timestamps 300, 100 and 200 come back as 300, 200, 100.
			habitCfgQueryBuilder.orderDesc(SSHabitDataDao.Properties.Timestamp);
			return habitCfgQueryBuilder.list();
		} catch (Exception e) {
			e.printStackTrace();
			return new ArrayList<>();
		}
	}

	@Override
	public List<SSHabitData> queryList(String number, int page) {
		// FIXME: 待添加分页功能 [page，count]
		Preconditions.checkNotNull(userHabitCfgDao);
		try {
			QueryBuilder<SSHabitData> habitCfgQueryBuilder = userHabitCfgDao.queryBuilder();
			// Filters on Ssid rather than Id, so the string selects every record of one ssid,
			// again newest first.
			habitCfgQueryBuilder.where(SSHabitDataDao.Properties.Ssid.eq(number));
			habitCfgQueryBuilder.orderDesc(SSHabitDataDao.Properties.Timestamp);
			return habitCfgQueryBuilder.list();
		} catch (Exception e) {
			// Unlike queryAll, a failure here is printed and then rethrown to the caller instead
			// of being replaced by an empty list.
			e.printStackTrace();
			throw e;
		}
	}

	@Override
	public SSHabitData queryOne(long lid) {
		// Negative ids return null before the DAO null check runs, so they never reach the
		// database.
		if(lid < 0){
			return null;
		}
		Preconditions.checkNotNull(userHabitCfgDao);
		QueryBuilder<SSHabitData> wherecond = userHabitCfgDao.queryBuilder();
		wherecond.where(SSHabitDataDao.Properties.Id.eq(lid));
		List<SSHabitData> datas = wherecond.list();
		if (datas.size() > 0) {
			return datas.get(0);
		}
		return null;
	}

	@Override
	public SSHabitData queryOne(String sid) {
		Preconditions.checkNotNull(userHabitCfgDao);
		QueryBuilder<SSHabitData> wherecond = userHabitCfgDao.queryBuilder();
		wherecond.where(SSHabitDataDao.Properties.Id.eq(sid));
		List<SSHabitData> datas = wherecond.list();
		if (datas.size() > 0) {
			return datas.get(0);
		}
		return null;
	}

	@Override
	public void update(SSHabitData habitCfg) {
		Preconditions.checkNotNull(habitCfg);
		Preconditions.checkNotNull(userHabitCfgDao);
		QueryBuilder<SSHabitData> wherecond = userHabitCfgDao.queryBuilder();
		// Both conditions must hold, so a stored record is identified by its Timestamp and Ssid
		// pair rather than by its primary key.
		wherecond.where(SSHabitDataDao.Properties.Timestamp.eq(habitCfg.getTimestamp())
				,SSHabitDataDao.Properties.Ssid.eq(habitCfg.getSsid())
		);
		List<SSHabitData> habitCfgs = wherecond.list();
		if (null != habitCfgs && habitCfgs.size() > 0) {
			// Fields are copied onto the stored entity so the write keeps that row's primary key,
			// since update matches by key and the incoming object may carry none. Example: an
			// incoming record with ssid A and timestamp 100, when a stored row with ssid A and
			// timestamp 100 exists, replaces that row's userid and data.
			SSHabitData storedCfg = habitCfgs.get(0);
			storedCfg.setSsid(habitCfg.getSsid());
			storedCfg.setUserid(habitCfg.getUserid());
			storedCfg.setTimestamp(habitCfg.getTimestamp());
			storedCfg.setData(habitCfg.getData());
			userHabitCfgDao.update(storedCfg);
		} else {
			// No row with that Timestamp and Ssid pair exists, so the miss is logged and the
			// record is inserted as a new row.
			AppLog.log(DBHabitDataCrudDao.class.getSimpleName() + " 未查询到数据,插入一条");
			addOne(habitCfg);
		}
	}

	@Override
	public void update(SSHabitData t, WhereCondition cond) {
		// Delegates to the upsert update(t), so the target row is found by Timestamp and Ssid.
		update(t);
	}

	@Override
	public void update(SSHabitData t, String columnName) {
		Preconditions.checkNotNull(t);
		Preconditions.checkNotNull(userHabitCfgDao);
		update(t);
	}

	@Override
	public void update(SSHabitData t, String columnName, boolean isUnit) {
		Preconditions.checkNotNull(t);
		Preconditions.checkNotNull(userHabitCfgDao);
		update(t);
	
	}

}
