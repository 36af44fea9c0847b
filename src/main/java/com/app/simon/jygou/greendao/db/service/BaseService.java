package com.app.simon.jygou.greendao.db.service;

import org.greenrobot.greendao.AbstractDao;

import java.util.List;

/**
 * Thin wrapper over one greenDAO DAO, shared by every service. K is the primary key type.
 */
public class BaseService<T, K> {

    private AbstractDao<T, K> mDao;

    public BaseService(AbstractDao<T, K> dao) {
        mDao = dao;
    }

    /**
     * Inserts a new row; a row with the same key already present makes it throw.
     */
    public void save(T item) {
        mDao.insert(item);
    }

    public void update(T item) {
        mDao.update(item);
    }

    /**
     * Inserts, or replaces the row with the same key.
     */
    public void saveOrUpdate(T item) {
        mDao.insertOrReplace(item);
    }

    public void delete(T item) {
        mDao.delete(item);
    }

    public void delete(List<T> items) {
        mDao.deleteInTx(items);
    }

    public void deleteAll() {
        mDao.deleteAll();
    }

    /**
     * Loads by primary key; null when there is no such row.
     */
    public T query(K key) {
        return mDao.load(key);
    }

    public List<T> queryAll() {
        return mDao.loadAll();
    }

    /**
     * where is appended to the select, so it starts with "where "; each ? takes the next param.
     */
    public List<T> query(String where, String... params) {
        return mDao.queryRaw(where, params);
    }
}
