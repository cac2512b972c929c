/*
 * Implements the adapter's CRUD operations for CheckRecord on top of a CheckRecordDao, running
 * greenDAO inserts, deletes, updates and QueryBuilder queries, then calling the inherited post
 * with a count, a Crud action and DaoType.CheckRecord. The DAO is handed to the superclass and
 * also kept in a field for direct use. Condition-based query and delete accept any Object but act
 * only when it is a greenDAO WhereCondition; for other objects, query returns null and delete does
 * nothing. Most methods first check their arguments and the DAO with Gson's checkNotNull, which
 * throws NullPointerException on null.
 */
package com.rentara.iklibrary.data.imp.greendao;

import com.google.gson.internal.$Gson$Preconditions;

import com.rentara.iklibrary.data.greendb.CheckRecord;
import com.rentara.iklibrary.data.greendb.CheckRecordDao;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 描述：
 * <p>
 *     数据表操作重实现
 * </p>
 *
 */
public class CheckRecordCrud extends GreenDaoDBAdapter<CheckRecord> {
    private CheckRecordDao checkRecordDao;

    public CheckRecordCrud(CheckRecordDao checkRecordDao) {
        super(checkRecordDao);
        this.checkRecordDao = checkRecordDao;
    }
    /**
     * 增加多个
     * @param list 结果集
     */
    @Override
    public void addAll(List<CheckRecord> list) {
        $Gson$Preconditions.checkNotNull(list);
        $Gson$Preconditions.checkNotNull(checkRecordDao);
        // insertInTx writes the whole list in one transaction, and the count posted is
        // list.size(), so five records post 5; if the insert throws, post is not reached.
        checkRecordDao.insertInTx(list);
        post(list.size(),Crud.Add,DaoType.CheckRecord);
    }

    /**
     * 增加一个
     * @param entity  实体
     * @return 插入的行ID
     */
    @Override
    public long addOne(CheckRecord entity) {
        $Gson$Preconditions.checkNotNull(entity);
        $Gson$Preconditions.checkNotNull(checkRecordDao);
        // insert returns the new row id, and greenDAO also writes it back into the entity's key.
        long rtn = checkRecordDao.insert(entity);
        post(1,Crud.Add,DaoType.CheckRecord);
        return rtn;
    }

    /**
     * 删除所有
     */
    @Override
    public void deleteAll() {
        checkRecordDao.deleteAll();
        // No row count is gathered here, so -1 is posted as the count.
        post(-1,Crud.Delete,DaoType.CheckRecord);
    }

    /**
     * 通过条件删除所有
     * @param condition 删除条件
     */
    @Override
    public void deleteAll(Object condition) {
        $Gson$Preconditions.checkNotNull(checkRecordDao);
        if(condition instanceof WhereCondition){
            QueryBuilder<CheckRecord> queryBuilder = checkRecordDao.queryBuilder();
            // The empty array means no extra conditions, so only the given condition filters the
            // rows.
            queryBuilder.where((WhereCondition) condition, new WhereCondition[0]);
            List<CheckRecord> list =queryBuilder.list();
            // Matching rows are loaded first and then deleted together in one transaction by their
            // keys; when nothing matches, no delete is issued.
            if(list.size()>0){
                checkRecordDao.deleteInTx(list);
            }
        }
    }

    /**
     * 删除一个
     * @param entity 删除实体
     */
    @Override
    public void deleteOne(CheckRecord entity) {
        $Gson$Preconditions.checkNotNull(entity);
        $Gson$Preconditions.checkNotNull(checkRecordDao);
        checkRecordDao.delete(entity);
        post(1,Crud.Delete,DaoType.CheckRecord);
    }

    /**
     * 动态条件查询，如：根据userid, 或者根据userid和type
     * @param condition 动态查询条件
     * @return 第一条结果
     */
    @Override
    public CheckRecord query(Object condition) {
        $Gson$Preconditions.checkNotNull(checkRecordDao);
        if(condition instanceof WhereCondition){
            QueryBuilder<CheckRecord> queryBuilder = checkRecordDao.queryBuilder();
            queryBuilder.where((WhereCondition) condition, new WhereCondition[0]);
            List<CheckRecord> list =queryBuilder.list();
            // No order is set, so the first row returned is whichever the database yields first.
            if(list.size()>0){
                return list.get(0);
            }
        }
        return  null;
    }

    /**
     * 查询所有记录
     * @return 全部数据
     */
    @Override
    public List<CheckRecord> queryAll(int... args) {
        $Gson$Preconditions.checkNotNull(checkRecordDao);
        try {
            QueryBuilder<CheckRecord> queryBuilder= checkRecordDao.queryBuilder();

            // Sorted newest first by CreateTime; any exception is printed and an empty list is
            // returned instead of being thrown.
            queryBuilder.orderDesc(CheckRecordDao.Properties.CreateTime);
            return queryBuilder.list();
        } catch (Exception e){
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * 查询未上传的记录，参数未使用
     * @return 结果集
     */
    @Override
    public List<CheckRecord> queryList(String userId, int type) {
        $Gson$Preconditions.checkNotNull(checkRecordDao);
        try {
            QueryBuilder<CheckRecord> queryBuilder= checkRecordDao.queryBuilder();
            // Selects only records whose Upload flag is false.
            queryBuilder.where(CheckRecordDao.Properties.Upload.eq(Boolean.valueOf(false)), new WhereCondition[0]);
            return queryBuilder.list();
        } catch (Exception e){
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * 按id查询
     * @param id ID
     * @return 结果
     */
    @Override
    public CheckRecord queryOne(long id) {
        // A negative id returns null without querying the database.
        if(id<0){
            return null;
        }
        $Gson$Preconditions.checkNotNull(checkRecordDao);
        QueryBuilder<CheckRecord> queryBuilder = checkRecordDao.queryBuilder();
        queryBuilder.where(CheckRecordDao.Properties.Id.eq(Long.valueOf(id)), new WhereCondition[0]);
        List<CheckRecord> list =queryBuilder.list();
        if(list.size()>0){
            return list.get(0);
        }
        return null;
    }

    /**
     * 按条件查询
     * @param checkRecordId 条件
     * @return  结果
     */
    @Override
    public CheckRecord queryOne(String checkRecordId) {
        $Gson$Preconditions.checkNotNull(checkRecordId);
        $Gson$Preconditions.checkNotNull(checkRecordDao);
        QueryBuilder<CheckRecord> queryBuilder = checkRecordDao.queryBuilder();
        // Matches on the Check_record_id property, not the row key; when several rows share it,
        // the first found is returned.
        queryBuilder.where(CheckRecordDao.Properties.Check_record_id.eq(checkRecordId), new WhereCondition[0]);
        List<CheckRecord> list =queryBuilder.list();
        if(list.size()>0){
            return list.get(0);
        }
        return null;
    }

    /**
     * 更新数据
     * @param current 当前实体
     */
    @Override
    public void update(CheckRecord current) {
        $Gson$Preconditions.checkNotNull(current);
        $Gson$Preconditions.checkNotNull(checkRecordDao);
        // greenDAO finds the row to update by the entity's key, so current must already have an
        // id.
        checkRecordDao.update(current);
        post(1,Crud.Mod,DaoType.CheckRecord);
    }

    @Override
    public void update(CheckRecord current, String msg) {
        $Gson$Preconditions.checkNotNull(current);
        $Gson$Preconditions.checkNotNull(checkRecordDao);
        checkRecordDao.update(current);
        post(1,Crud.Mod,DaoType.CheckRecord,msg);
    }

    @Override
    public void update(CheckRecord current, String msg, boolean send) {
        $Gson$Preconditions.checkNotNull(current);
        $Gson$Preconditions.checkNotNull(checkRecordDao);
        checkRecordDao.update(current);
        // With send false, the row is still updated but no change is posted.
        if (send) {
            post(1, Crud.Mod, DaoType.CheckRecord, msg);
        }
    }
}
