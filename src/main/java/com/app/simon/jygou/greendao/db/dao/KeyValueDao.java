/*
 * Maps KeyValue objects to rows of the KEY_VALUE table for the greenDAO base class, using four
 * columns. They are an autoincrementing long key named _id at index 0, text Key and Value, and an
 * integer Type. Property ordinals, createTable order, bind positions and cursor offsets all share
 * this layout. An insert with no id lets SQLite pick one, which updateKeyAfterInsert copies back
 * onto the object. Reads either build a new KeyValue or refresh a given one.
 */
package com.app.simon.jygou.greendao.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.app.simon.jygou.greendao.db.model.KeyValue;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "KEY_VALUE", written by hand in the form greenDAO generates.
 */
public class KeyValueDao extends AbstractDao<KeyValue, Long> {

    public static final String TABLENAME = "KEY_VALUE";

    /**
     * Properties of entity KeyValue.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The Java field is id but the column is _id. Query conditions must use this Property or
         * the name _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Key = new Property(1, String.class, "Key", false, "KEY");
        public final static Property Value = new Property(2, String.class, "Value", false, "VALUE");
        /**
         * An Integer field kept in an INTEGER column, so unlike Key and Value it compares
         * numerically in queries.
         */
        public final static Property Type = new Property(3, Integer.class, "Type", false, "TYPE");
    }

    public KeyValueDao(DaoConfig config) {
        super(config);
    }

    public KeyValueDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is false, an existing KEY_VALUE table makes execSQL throw.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT stops SQLite from reusing an id after the row holding the highest one is
        // deleted. KEY has no UNIQUE constraint, so several rows can carry the same key.
        db.execSQL("CREATE TABLE " + constraint + "\"KEY_VALUE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"KEY\" TEXT ," + // 1: Key
                "\"VALUE\" TEXT ," + // 2: Value
                "\"TYPE\" INTEGER);"); // 3: Type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"KEY_VALUE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, KeyValue entity) {
        // Clearing first makes a null field store NULL instead of the value left from the previous
        // entity bound to this reused statement.
        stmt.clearBindings();

        // An id that is already set is bound and stored as is. A null one leaves SQLite to choose.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String Key = entity.getKey();
        if (Key != null) {
            stmt.bindString(2, Key);
        }

        String Value = entity.getValue();
        if (Value != null) {
            stmt.bindString(3, Value);
        }

        // Type is bound as a long and read back with getInt. Because it comes from an Integer, it
        // always fits in 32 bits.
        Integer Type = entity.getType();
        if (Type != null) {
            stmt.bindLong(4, Type);
        }
    }

    /**
     * Must stay in step with the DatabaseStatement overload above, position for position.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, KeyValue entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String Key = entity.getKey();
        if (Key != null) {
            stmt.bindString(2, Key);
        }

        String Value = entity.getValue();
        if (Value != null) {
            stmt.bindString(3, Value);
        }

        Integer Type = entity.getType();
        if (Type != null) {
            stmt.bindLong(4, Type);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity, so with offset 0 it is cursor column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public KeyValue readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull, so SQL NULL gives a null field instead of 0 or an
        // empty string.
        KeyValue entity = new KeyValue( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // Key
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Value
                cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3) // Type
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, KeyValue entity, int offset) {
        // Refreshes a given object in place, overwriting every field, null ones included.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setValue(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(KeyValue entity, long rowId) {
        // Example: inserting with id null into a table whose highest id ever used is 4 stores the
        // row as 5 and sets id to 5.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(KeyValue entity) {
        // A null entity yields a null key.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(KeyValue entity) {
        // Expects a non-null entity. It is false for a KeyValue that has not been inserted and was
        // given no id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
