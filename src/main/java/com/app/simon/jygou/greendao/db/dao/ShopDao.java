/*
 * Maps Shop objects to rows of the quoted SHOP table for the greenDAO base class, using the same
 * layout rule as the other DAOs. Properties ordinals fix the column order in createTable, bind
 * positions are ordinal plus one, and cursor columns are offset plus ordinal. The key ID is not
 * first here: it sits at ordinal 1 behind the text column Row, so readKey reads offset+1 and the
 * bindValues forms bind the key at position 2. Any change to the columns must be made together in
 * Properties, createTable, both bindValues forms and both readEntity forms.
 */
package com.app.simon.jygou.greendao.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.app.simon.jygou.greendao.db.model.Shop;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SHOP", written by hand in the form greenDAO generates.
 * CollectID is not a column: it is not part of Shop's full constructor.
 */
public class ShopDao extends AbstractDao<Shop, Long> {

    /**
     * Unquoted table name; createTable and dropTable add the double quotes themselves.
     */
    public static final String TABLENAME = "SHOP";

    /**
     * Properties of entity Shop.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Row is ordinal 0 and, unlike in the Order table, a String stored as TEXT, so it is
         * cursor column offset+0 and statement position 1.
         */
        public final static Property Row = new Property(0, String.class, "Row", false, "ROW");
        /**
         * The primary-key flag makes ID the key the base class loads and deletes by, even though
         * it is the second column.
         */
        public final static Property ID = new Property(1, Long.class, "ID", true, "ID");
        public final static Property Extends2 = new Property(2, String.class, "Extends2", false, "EXTENDS2");
        public final static Property BusinessAdd = new Property(3, String.class, "BusinessAdd", false, "BUSINESS_ADD");
        public final static Property SendRange = new Property(4, String.class, "SendRange", false, "SEND_RANGE");
        public final static Property Policy = new Property(5, String.class, "Policy", false, "POLICY");
        public final static Property SmallTypeName = new Property(6, String.class, "SmallTypeName", false, "SMALL_TYPE_NAME");
        public final static Property IsCollect = new Property(7, String.class, "IsCollect", false, "IS_COLLECT");
        public final static Property Distance = new Property(8, String.class, "Distance", false, "DISTANCE");
        public final static Property Lon = new Property(9, String.class, "Lon", false, "LON");
        /**
         * Highest ordinal is 10, so a row has 11 columns: readEntity reads offset+0 through
         * offset+10 and bindValues binds positions 1 through 11.
         */
        public final static Property Lat = new Property(10, String.class, "Lat", false, "LAT");
    }

    public ShopDao(DaoConfig config) {
        super(config);
    }

    public ShopDao(DaoConfig config, DaoSession daoSession) {
        // Hands daoSession to the base class together with config; nothing in this class reads the
        // session itself.
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists; with
        // false, execSQL fails on an existing table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // ID is INTEGER PRIMARY KEY even as the second column, so it is still the rowid alias and
        // an insert with ID left NULL gets a key chosen by SQLite. ROW is plain TEXT with no
        // constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"SHOP\" (" + //
                "\"ROW\" TEXT ," + // 0: Row
                "\"ID\" INTEGER PRIMARY KEY ," + // 1: ID
                "\"EXTENDS2\" TEXT ," + // 2: Extends2
                "\"BUSINESS_ADD\" TEXT ," + // 3: BusinessAdd
                "\"SEND_RANGE\" TEXT ," + // 4: SendRange
                "\"POLICY\" TEXT ," + // 5: Policy
                "\"SMALL_TYPE_NAME\" TEXT ," + // 6: SmallTypeName
                "\"IS_COLLECT\" TEXT ," + // 7: IsCollect
                "\"DISTANCE\" TEXT ," + // 8: Distance
                "\"LON\" TEXT ," + // 9: Lon
                "\"LAT\" TEXT);"); // 10: Lat
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail instead of
        // doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SHOP\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Shop entity) {
        // Resets every position to NULL first. Each field below is bound only when non-null, so
        // without this reset a reused statement would keep the previous entity's value wherever
        // this entity has null.
        stmt.clearBindings();

        String Row = entity.getRow();
        if (Row != null) {
            stmt.bindString(1, Row);
        }

        Long ID = entity.getID();
        if (ID != null) {
            // ID binds at position 2 because Row holds position 1; a null ID leaves it NULL, so an
            // insert gets a key from SQLite.
            stmt.bindLong(2, ID);
        }

        String Extends2 = entity.getExtends2();
        if (Extends2 != null) {
            stmt.bindString(3, Extends2);
        }

        String BusinessAdd = entity.getBusinessAdd();
        if (BusinessAdd != null) {
            stmt.bindString(4, BusinessAdd);
        }

        String SendRange = entity.getSendRange();
        if (SendRange != null) {
            stmt.bindString(5, SendRange);
        }

        String Policy = entity.getPolicy();
        if (Policy != null) {
            stmt.bindString(6, Policy);
        }

        String SmallTypeName = entity.getSmallTypeName();
        if (SmallTypeName != null) {
            stmt.bindString(7, SmallTypeName);
        }

        String IsCollect = entity.getIsCollect();
        if (IsCollect != null) {
            stmt.bindString(8, IsCollect);
        }

        String Distance = entity.getDistance();
        if (Distance != null) {
            stmt.bindString(9, Distance);
        }

        String Lon = entity.getLon();
        if (Lon != null) {
            stmt.bindString(10, Lon);
        }

        String Lat = entity.getLat();
        if (Lat != null) {
            stmt.bindString(11, Lat);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Shop entity) {
        // Same bindings as the DatabaseStatement form, but for Android's SQLiteStatement. Both
        // forms must bind Row at 1 and ID at 2, or rows written through one form read back
        // shifted.
        stmt.clearBindings();

        String Row = entity.getRow();
        if (Row != null) {
            stmt.bindString(1, Row);
        }

        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(2, ID);
        }

        String Extends2 = entity.getExtends2();
        if (Extends2 != null) {
            stmt.bindString(3, Extends2);
        }

        String BusinessAdd = entity.getBusinessAdd();
        if (BusinessAdd != null) {
            stmt.bindString(4, BusinessAdd);
        }

        String SendRange = entity.getSendRange();
        if (SendRange != null) {
            stmt.bindString(5, SendRange);
        }

        String Policy = entity.getPolicy();
        if (Policy != null) {
            stmt.bindString(6, Policy);
        }

        String SmallTypeName = entity.getSmallTypeName();
        if (SmallTypeName != null) {
            stmt.bindString(7, SmallTypeName);
        }

        String IsCollect = entity.getIsCollect();
        if (IsCollect != null) {
            stmt.bindString(8, IsCollect);
        }

        String Distance = entity.getDistance();
        if (Distance != null) {
            stmt.bindString(9, Distance);
        }

        String Lon = entity.getLon();
        if (Lon != null) {
            stmt.bindString(10, Lon);
        }

        String Lat = entity.getLat();
        if (Lat != null) {
            stmt.bindString(11, Lat);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read from offset+1, not offset+0, to match ID's ordinal. With offset 0 this
        // reads column 1, because column 0 holds the Row text.
        return cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
    }

    @Override
    public Shop readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow ordinal order, with Row first and ID second. The isNull
        // checks turn SQL NULL into a Java null for each field.
        Shop entity = new Shop( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // Row
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // ID
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Extends2
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // BusinessAdd
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // SendRange
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // Policy
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // SmallTypeName
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // IsCollect
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // Distance
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // Lon
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // Lat
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Shop entity, int offset) {
        // Refills an existing instance in place, using the same offset and null rules as the
        // constructor form. Every field, ID included, is overwritten, and a NULL column sets its
        // field to null.
        entity.setRow(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setExtends2(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBusinessAdd(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSendRange(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPolicy(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSmallTypeName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIsCollect(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDistance(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLon(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLat(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
    }

    @Override
    protected final Long updateKeyAfterInsert(Shop entity, long rowId) {
        // rowId equals ID because ID is the INTEGER PRIMARY KEY, even though it is not the first
        // column. For example, a Shop inserted at rowid 7 ends with getID() returning 7.
        entity.setID(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Shop entity) {
        // Returns null for a null entity instead of throwing, and also returns null when the
        // entity has no ID yet.
        if (entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Shop entity) {
        // Unlike getKey, this dereferences entity, so the argument must not be null; false means
        // no key has been set.
        return entity.getID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True tells the base class that the DAO may change entities, which lets it set the key
        // after insert through updateKeyAfterInsert.
        return true;
    }

}
