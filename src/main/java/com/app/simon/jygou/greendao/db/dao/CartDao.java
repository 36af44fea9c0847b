/*
 * Maps Cart objects to rows of the CART table for greenDAO's AbstractDao, keyed by the business
 * id. Each field's ordinal in Properties is used in three places that must stay in step: the
 * column order in createTable, the bind position (ordinal + 1) in both bindValues overloads, and
 * the cursor offset in readKey and both readEntity methods. AbstractDao writes through bindValues,
 * loads through readEntity, and handles the BUSINESS_ID key with updateKeyAfterInsert, getKey and
 * hasKey.
 */
package com.app.simon.jygou.greendao.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.app.simon.jygou.greendao.db.model.Cart;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CART", written by hand in the form greenDAO generates.
 * Cart.subItems is not a column; it is filled by the view models after loading.
 */
public class CartDao extends AbstractDao<Cart, Long> {

    public static final String TABLENAME = "CART";

    /**
     * Properties of entity Cart.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property UserId = new Property(0, String.class, "UserId", false, "USER_ID");
        /**
         * The only primary-key property; ordinal 1 makes it the second column, bound at position 2
         * and read at offset + 1.
         */
        public final static Property BusinessId = new Property(1, Long.class, "BusinessId", true, "BUSINESS_ID");
        public final static Property SendCondition = new Property(2, String.class, "SendCondition", false, "SEND_CONDITION");
        public final static Property BusinessName = new Property(3, String.class, "BusinessName", false, "BUSINESS_NAME");
        /**
         * Stored as INTEGER 0 or 1 and read back as true for any non-zero value.
         */
        public final static Property IsChecked = new Property(4, Boolean.class, "IsChecked", false, "IS_CHECKED");
    }

    public CartDao(DaoConfig config) {
        super(config);
    }

    public CartDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this against an existing table does nothing instead of
        // failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // BUSINESS_ID INTEGER PRIMARY KEY aliases SQLite's rowid, so the table holds at most one
        // row per business id, and a row inserted with a null id gets one chosen by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"CART\" (" + //
                "\"USER_ID\" TEXT ," + // 0: UserId
                "\"BUSINESS_ID\" INTEGER PRIMARY KEY ," + // 1: BusinessId
                "\"SEND_CONDITION\" TEXT ," + // 2: SendCondition
                "\"BUSINESS_NAME\" TEXT ," + // 3: BusinessName
                "\"IS_CHECKED\" INTEGER);"); // 4: IsChecked
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CART\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Cart entity) {
        // Clearing first means fields skipped below stay unbound, which SQLite reads as NULL,
        // rather than keeping values bound for an earlier entity.
        stmt.clearBindings();

        String UserId = entity.getUserId();
        if (UserId != null) {
            stmt.bindString(1, UserId);
        }

        Long BusinessId = entity.getBusinessId();
        if (BusinessId != null) {
            stmt.bindLong(2, BusinessId);
        }

        String SendCondition = entity.getSendCondition();
        if (SendCondition != null) {
            stmt.bindString(3, SendCondition);
        }

        String BusinessName = entity.getBusinessName();
        if (BusinessName != null) {
            stmt.bindString(4, BusinessName);
        }

        Boolean IsChecked = entity.getIsChecked();
        if (IsChecked != null) {
            // true binds 1 and false binds 0; a null IsChecked is skipped and stored as NULL.
            stmt.bindLong(5, IsChecked ? 1L: 0L);
        }
    }

    /**
     * Binds exactly as the DatabaseStatement overload does, for a raw SQLiteStatement; the two
     * must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Cart entity) {
        stmt.clearBindings();

        String UserId = entity.getUserId();
        if (UserId != null) {
            stmt.bindString(1, UserId);
        }

        Long BusinessId = entity.getBusinessId();
        if (BusinessId != null) {
            stmt.bindLong(2, BusinessId);
        }

        String SendCondition = entity.getSendCondition();
        if (SendCondition != null) {
            stmt.bindString(3, SendCondition);
        }

        String BusinessName = entity.getBusinessName();
        if (BusinessName != null) {
            stmt.bindString(4, BusinessName);
        }

        Boolean IsChecked = entity.getIsChecked();
        if (IsChecked != null) {
            stmt.bindLong(5, IsChecked ? 1L: 0L);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Offset + 1 because BusinessId is the second column; a NULL key reads as null.
        return cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
    }

    @Override
    public Cart readEntity(Cursor cursor, int offset) {
        // Arguments follow column order 0 to 4, so the Cart constructor must take its parameters
        // in that order.
        Cart entity = new Cart( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // UserId
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // BusinessId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // SendCondition
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // BusinessName
                cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0 // IsChecked
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Cart entity, int offset) {
        // Overwrites every field of an existing entity in place, turning NULL columns into null.
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setBusinessId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setSendCondition(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBusinessName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // A stored 1 reads as true, 0 as false and NULL as null.
        entity.setIsChecked(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(Cart entity, long rowId) {
        // Because the key aliases the rowid, the returned rowId is the business id and is copied
        // onto the entity; an entity inserted with BusinessId 42 gets rowId 42 back.
        entity.setBusinessId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Cart entity) {
        // A null entity yields a null key instead of failing.
        if (entity != null) {
            return entity.getBusinessId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Cart entity) {
        // An entity without a BusinessId counts as having no key yet.
        return entity.getBusinessId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells AbstractDao the entity may be changed in place, as updateKeyAfterInsert and the
        // three-argument readEntity do.
        return true;
    }

}
