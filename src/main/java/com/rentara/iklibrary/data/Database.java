/*
 * Generic storage contract for one entity type T: add, query, update and delete single items or
 * lists, with update variants keyed by property name or a greenDAO WhereCondition, and list
 * queries starting at an offset.
 */
package com.rentara.iklibrary.data;

import org.greenrobot.greendao.query.WhereCondition;

import java.util.List;

public interface Database<T>
{

	long addOne(T data);

	void addAll(List<T> datas);

	T query(Object whereCond);

	T queryOne(String id);

	T queryOne(long id);

	List<T> queryAll(int... order);


	void update(T data);

	void update(T data, String propertyName, boolean reset);

	void update(T data, String propertyName);

	void update(T data, WhereCondition where);

	void deleteAll(Object orderColName);

	void deleteAll();

	void deleteOne(T e);

	void deleteList(List<T> datas);

	List<T> queryList(String  queryBuilder, int offset);

}
