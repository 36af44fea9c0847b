package com.app.simon.jygou.greendao.db.utils;

import android.content.Context;

import com.app.simon.jygou.greendao.db.dao.DaoMaster;
import com.app.simon.jygou.greendao.db.dao.DaoSession;

/**
 * Opens the database once at application start and holds the DAO session DbUtil builds its
 * services from.
 */
public class DbCore {

    private static final String DB_NAME = "jygou.db";

    private static DaoSession daoSession;

    /**
     * Opens (and on first run creates) the database. Each call starts a new session.
     */
    public static void init(Context context) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, DB_NAME);
        DaoMaster daoMaster = new DaoMaster(helper.getWritableDb());
        daoSession = daoMaster.newSession();
    }

    /**
     * Null until init has run.
     */
    public static DaoSession getDaoSession() {
        return daoSession;
    }
}
