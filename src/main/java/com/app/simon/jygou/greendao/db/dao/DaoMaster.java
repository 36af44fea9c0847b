/*
 * Sets up the database schema at version 1 with eight entity tables, and opens sessions over it.
 * The constructor registers each DAO class, which builds that table's DaoConfig in the inherited
 * daoConfigMap. newSession passes that map to a DaoSession, which looks each config up, so every
 * DAO a session uses must be registered here first. The nested helpers link table creation to the
 * platform's open callbacks: OpenHelper creates all tables on a new database, and DevOpenHelper
 * rebuilds them when the version changes.
 */
package com.app.simon.jygou.greendao.db.dao;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs. Written by hand in the form greenDAO
 * generates; Zz has no DAO here.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helper. Raising it sends existing databases through onUpgrade, and with
     * DevOpenHelper that drops every table along with its rows.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // When ifNotExists is false, creating a table that already exists makes execSQL throw, so
        // that form suits only an empty database, as in onCreate.
        CartDao.createTable(db, ifNotExists);
        CartSubDao.createTable(db, ifNotExists);
        GoodsDao.createTable(db, ifNotExists);
        KeyValueDao.createTable(db, ifNotExists);
        MsgDao.createTable(db, ifNotExists);
        OrderDao.createTable(db, ifNotExists);
        ShopDao.createTable(db, ifNotExists);
        UserDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        CartDao.dropTable(db, ifExists);
        CartSubDao.dropTable(db, ifExists);
        GoodsDao.dropTable(db, ifExists);
        KeyValueDao.dropTable(db, ifExists);
        MsgDao.dropTable(db, ifExists);
        OrderDao.dropTable(db, ifExists);
        ShopDao.dropTable(db, ifExists);
        UserDao.dropTable(db, ifExists);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // A class missing from this list has no entry in daoConfigMap, so DaoSession's lookup for
        // it returns null and the clone call there throws.
        registerDaoClass(CartDao.class);
        registerDaoClass(CartSubDao.class);
        registerDaoClass(GoodsDao.class);
        registerDaoClass(KeyValueDao.class);
        registerDaoClass(MsgDao.class);
        registerDaoClass(OrderDao.class);
        registerDaoClass(ShopDao.class);
        registerDaoClass(UserDao.class);
    }

    /**
     * Uses the Session identity scope, so loading the same key twice in one session returns the
     * same cached object.
     */
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Dropping must come before onCreate, which creates without IF NOT EXISTS and would
            // fail on a table still present. ifExists true keeps a table that the old version
            // lacked from stopping the drop.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
