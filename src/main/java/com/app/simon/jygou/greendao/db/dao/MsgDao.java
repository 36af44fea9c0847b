/*
 * Maps Msg objects to rows of the MSG table for the greenDAO base class, across six columns. The
 * long key ID comes first, then a long Row, then text for the other four. Property ordinals,
 * createTable order, bind positions and cursor offsets follow this one layout, so they must change
 * together. An insert binds through bindValues and copies the SQLite row id back onto ID. Reads
 * build a new Msg or refresh a given one, from a cursor starting at a given offset.
 */
package com.app.simon.jygou.greendao.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.app.simon.jygou.greendao.db.model.Msg;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MSG", written by hand in the form greenDAO generates.
 */
public class MsgDao extends AbstractDao<Msg, Long> {

    public static final String TABLENAME = "MSG";

    /**
     * Properties of entity Msg.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key has ordinal 0, which readKey, the first bind position and updateKeyAfterInsert
         * depend on.
         */
        public final static Property ID = new Property(0, Long.class, "ID", true, "ID");
        /**
         * Row is a Long stored as INTEGER, so queries on it compare numerically.
         */
        public final static Property Row = new Property(1, Long.class, "Row", false, "ROW");
        public final static Property BusinessAdd = new Property(2, String.class, "BusinessAdd", false, "BUSINESS_ADD");
        public final static Property MessageInfo = new Property(3, String.class, "MessageInfo", false, "MESSAGE_INFO");
        /**
         * PushTime and ReadFlg are stored as TEXT, so conditions and ordering on them compare
         * strings character by character.
         */
        public final static Property PushTime = new Property(4, String.class, "PushTime", false, "PUSH_TIME");
        public final static Property ReadFlg = new Property(5, String.class, "ReadFlg", false, "READ_FLG");
    }

    public MsgDao(DaoConfig config) {
        super(config);
    }

    public MsgDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // ID is INTEGER PRIMARY KEY without AUTOINCREMENT, so it aliases the rowid. A message
        // stored with a null ID takes one above the current largest, and a freed largest id can
        // come back.
        db.execSQL("CREATE TABLE " + constraint + "\"MSG\" (" + //
                "\"ID\" INTEGER PRIMARY KEY ," + // 0: ID
                "\"ROW\" INTEGER ," + // 1: Row
                "\"BUSINESS_ADD\" TEXT ," + // 2: BusinessAdd
                "\"MESSAGE_INFO\" TEXT ," + // 3: MessageInfo
                "\"PUSH_TIME\" TEXT ," + // 4: PushTime
                "\"READ_FLG\" TEXT);"); // 5: ReadFlg
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is false, dropping a missing MSG table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MSG\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Msg entity) {
        // Clearing first matters because statements are reused: an unbound position must read as
        // NULL, not as the previous message's value.
        stmt.clearBindings();

        // A non-null ID inserts under that key, and a plain insert of an ID already in the table
        // fails on the primary key.
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }

        Long Row = entity.getRow();
        if (Row != null) {
            stmt.bindLong(2, Row);
        }

        String BusinessAdd = entity.getBusinessAdd();
        if (BusinessAdd != null) {
            stmt.bindString(3, BusinessAdd);
        }

        String MessageInfo = entity.getMessageInfo();
        if (MessageInfo != null) {
            stmt.bindString(4, MessageInfo);
        }

        String PushTime = entity.getPushTime();
        if (PushTime != null) {
            stmt.bindString(5, PushTime);
        }

        String ReadFlg = entity.getReadFlg();
        if (ReadFlg != null) {
            stmt.bindString(6, ReadFlg);
        }
    }

    /**
     * Makes the same six bindings for the raw platform statement. Both overloads must stay in
     * step, or the two paths store different rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Msg entity) {
        stmt.clearBindings();

        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }

        Long Row = entity.getRow();
        if (Row != null) {
            stmt.bindLong(2, Row);
        }

        String BusinessAdd = entity.getBusinessAdd();
        if (BusinessAdd != null) {
            stmt.bindString(3, BusinessAdd);
        }

        String MessageInfo = entity.getMessageInfo();
        if (MessageInfo != null) {
            stmt.bindString(4, MessageInfo);
        }

        String PushTime = entity.getPushTime();
        if (PushTime != null) {
            stmt.bindString(5, PushTime);
        }

        String ReadFlg = entity.getReadFlg();
        if (ReadFlg != null) {
            stmt.bindString(6, ReadFlg);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is at offset plus 0, the first column of this entity in the cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Msg readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row. Every column passes
        // through isNull, so NULL becomes a null field.
        Msg entity = new Msg( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ID
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // Row
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // BusinessAdd
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // MessageInfo
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // PushTime
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // ReadFlg
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Msg entity, int offset) {
        // Refreshes a given Msg in place, setting all six fields so none keeps an old value.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRow(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setBusinessAdd(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMessageInfo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPushTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setReadFlg(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(Msg entity, long rowId) {
        // Example: a Msg inserted with ID null into a table whose largest ID is 30 is stored as 31
        // and leaves with getID() returning 31.
        entity.setID(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Msg entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Msg entity) {
        // Expects a non-null entity. It is true only once an ID has been set or written back after
        // insert.
        return entity.getID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the base class that Msg has setters, which the key write-back and the in-place
        // readEntity need.
        return true;
    }

}
