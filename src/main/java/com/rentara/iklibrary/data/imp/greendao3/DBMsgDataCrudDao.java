/*
 * Stores and reads MsgData rows through the MsgDataDao that the constructor takes from
 * GreenDbAdapter.getInstance(). Reads build a QueryBuilder, filter it by a WhereCondition or by
 * the Id property where one applies, and return the full list, its first element, or null when
 * nothing matches. Writes map directly to insert, insertInTx, delete, deleteInTx and update.
 * Conditional deletion pairs a SQL bulk delete with clearing the session cache.
 */
package com.rentara.iklibrary.data.imp.greendao3;

import common.util.check.base.Preconditions;

import com.rentara.iklibrary.data.Database;
import com.rentara.iklibrary.data.greendb3.MsgData;
import com.rentara.iklibrary.data.greendb3.MsgDataDao;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.List;

public class DBMsgDataCrudDao implements Database<MsgData> {
	
    /**
     * Set once at construction; each method checks it is non-null before using it.
     */
    private MsgDataDao msgDataDao = null;
    
	public DBMsgDataCrudDao() {
		msgDataDao = GreenDbAdapter.getInstance().getMsgDataDao();
	}
	
	@Override
	public void addAll(List<MsgData> t) {
		Preconditions.checkNotNull(msgDataDao);
		msgDataDao.insertInTx(t);
	}

	@Override
	public long addOne(MsgData t) {
		Preconditions.checkNotNull(msgDataDao);
		return msgDataDao.insert(t);
	}

	@Override
	public void deleteAll() {
		Preconditions.checkNotNull(msgDataDao);
		msgDataDao.deleteAll();
	}

	@Override
	public void deleteAll(Object cndition) {
		Preconditions.checkNotNull(msgDataDao);
		if (cndition instanceof WhereCondition) {
			// The bulk delete bypasses the session cache, so detachAll then drops cached MsgData
			// objects whose rows may be gone; returning here keeps the whole-table delete from
			// running.
			msgDataDao.queryBuilder().where((WhereCondition) cndition).buildDelete().executeDeleteWithoutDetachingEntities();
			msgDataDao.detachAll();
			return;
		}
		// Reached for null or any argument that is not a WhereCondition, and removes every row.
		msgDataDao.deleteAll();
	}

	@Override
	public void deleteList(List<MsgData> tList) {
		Preconditions.checkNotNull(msgDataDao);
		msgDataDao.deleteInTx(tList);
	}

	@Override
	public void deleteOne(MsgData t) {
		Preconditions.checkNotNull(msgDataDao);
		msgDataDao.delete(t);
	}

	@Override
	public MsgData query(Object condition) {
		Preconditions.checkNotNull(msgDataDao);
		// The first row of the filtered list is returned; arguments that are not a WhereCondition
		// give null without a query.
		if (condition instanceof WhereCondition) {
			QueryBuilder<MsgData> wherecond = msgDataDao.queryBuilder();
			wherecond.where((WhereCondition) condition);
			List<MsgData> datas = wherecond.list();
			if (datas.size() > 0) {
				return datas.get(0);
			}
			
		}
		return null;
	}

	@Override
	public List<MsgData> queryAll(int... values) {
		Preconditions.checkNotNull(msgDataDao);
		try {
			QueryBuilder<MsgData> habitCfgQueryBuilder = msgDataDao.queryBuilder();
			return habitCfgQueryBuilder.list();
		} catch (Exception e) {
			e.printStackTrace();
			return new ArrayList<>();
		}
	}

	@Override
	public List<MsgData> queryList(String number, int values) {
		Preconditions.checkNotNull(msgDataDao);
		try {
			// Lists every MsgData row with no filter; failures are printed and become an empty
			// list.
			QueryBuilder<MsgData> habitCfgQueryBuilder = msgDataDao.queryBuilder();
			return habitCfgQueryBuilder.list();
		} catch (Exception e) {
			e.printStackTrace();
			return new ArrayList<>();
		}
	}

	@Override
	public MsgData queryOne(long lid) {
		// Negative ids return null before any query runs.
		if(lid < 0){
			return null;
		}
		Preconditions.checkNotNull(msgDataDao);
		QueryBuilder<MsgData> wherecond = msgDataDao.queryBuilder();
		wherecond.where(MsgDataDao.Properties.Id.eq(lid));
		List<MsgData> datas = wherecond.list();
		if (datas.size() > 0) {
			return datas.get(0);
		}
		return null;
	}

	@Override
	public MsgData queryOne(String sid) {
		Preconditions.checkNotNull(msgDataDao);
		// Matches sid against the Id property and keeps only the first result.
		List<MsgData> datas = msgDataDao.queryBuilder()
				.where(MsgDataDao.Properties.Id.eq(sid)).list();
		if (datas.size() > 0) {
			return datas.get(0);
		}
		return null;

	}

	@Override
	public void update(MsgData t) {
		Preconditions.checkNotNull(t);
		Preconditions.checkNotNull(msgDataDao);
		// Overwrites the row whose primary key equals that of t.
		msgDataDao.update(t);
	}

	@Override
	public void update(MsgData t, WhereCondition cond) {
		update(t);
	}

	@Override
	public void update(MsgData t, String columnName) {
		Preconditions.checkNotNull(t);
		Preconditions.checkNotNull(msgDataDao);
		msgDataDao.update(t);
	}

	@Override
	public void update(MsgData t, String columnName, boolean isUnit) {
		Preconditions.checkNotNull(t);
		Preconditions.checkNotNull(msgDataDao);
		msgDataDao.update(t);
	
	}

}
