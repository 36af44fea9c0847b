/*
 * Maps CartSub objects to rows of the CART_SUB table for greenDAO's AbstractDao, with one row per
 * goods id. The ordinals in Properties fix the column order in createTable, the bind positions
 * (ordinal + 1) in both bindValues overloads and the cursor offsets in readKey and both readEntity
 * methods, so all of them must move together when a column is added or reordered. AbstractDao
 * writes through bindValues, loads through readEntity, and manages the GOODS_ID key with
 * updateKeyAfterInsert, getKey and hasKey.
 */
package com.app.simon.jygou.greendao.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.app.simon.jygou.greendao.db.model.CartSub;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CART_SUB", written by hand in the form greenDAO generates.
 */
public class CartSubDao extends AbstractDao<CartSub, Long> {

    public static final String TABLENAME = "CART_SUB";

    /**
     * Properties of entity CartSub.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property UserId = new Property(0, String.class, "UserId", false, "USER_ID");
        /**
         * A nullable Integer, written with bindLong and read back with getInt.
         */
        public final static Property Count = new Property(1, Integer.class, "Count", false, "COUNT");
        /**
         * The primary key sits at ordinal 2, in the middle of the row, so it binds at position 3
         * and is read at offset + 2.
         */
        public final static Property GoodsId = new Property(2, Long.class, "GoodsId", true, "GOODS_ID");
        public final static Property ProductImageUrl = new Property(3, String.class, "ProductImageUrl", false, "PRODUCT_IMAGE_URL");
        /**
         * Kept as TEXT; nothing in this class parses it as a number.
         */
        public final static Property Price = new Property(4, String.class, "Price", false, "PRICE");
        public final static Property ProductName = new Property(5, String.class, "ProductName", false, "PRODUCT_NAME");
        /**
         * A String here, stored in a TEXT column; it is not part of this table's key.
         */
        public final static Property BusinessId = new Property(6, String.class, "BusinessId", false, "BUSINESS_ID");
        /**
         * Stored as INTEGER 0 or 1; any non-zero value reads back as true.
         */
        public final static Property IsChecked = new Property(7, Boolean.class, "IsChecked", false, "IS_CHECKED");
    }

    public CartSubDao(DaoConfig config) {
        super(config);
    }

    public CartSubDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left alone instead of causing an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // GOODS_ID INTEGER PRIMARY KEY aliases SQLite's rowid: at most one row per goods id, and a
        // row inserted with a null id gets one chosen by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"CART_SUB\" (" + //
                "\"USER_ID\" TEXT ," + // 0: UserId
                "\"COUNT\" INTEGER ," + // 1: Count
                "\"GOODS_ID\" INTEGER PRIMARY KEY ," + // 2: GoodsId
                "\"PRODUCT_IMAGE_URL\" TEXT ," + // 3: ProductImageUrl
                "\"PRICE\" TEXT ," + // 4: Price
                "\"PRODUCT_NAME\" TEXT ," + // 5: ProductName
                "\"BUSINESS_ID\" TEXT ," + // 6: BusinessId
                "\"IS_CHECKED\" INTEGER);"); // 7: IsChecked
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table does nothing instead of failing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CART_SUB\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CartSub entity) {
        // Clearing first leaves every field skipped below unbound, so SQLite stores NULL rather
        // than a value bound for an earlier entity.
        stmt.clearBindings();

        String UserId = entity.getUserId();
        if (UserId != null) {
            stmt.bindString(1, UserId);
        }

        Integer Count = entity.getCount();
        if (Count != null) {
            // Count is widened to long for the INTEGER column; a null Count is stored as NULL.
            stmt.bindLong(2, Count);
        }

        Long GoodsId = entity.getGoodsId();
        if (GoodsId != null) {
            // Position 3 matches ordinal 2 of GoodsId.
            stmt.bindLong(3, GoodsId);
        }

        String ProductImageUrl = entity.getProductImageUrl();
        if (ProductImageUrl != null) {
            stmt.bindString(4, ProductImageUrl);
        }

        String Price = entity.getPrice();
        if (Price != null) {
            stmt.bindString(5, Price);
        }

        String ProductName = entity.getProductName();
        if (ProductName != null) {
            stmt.bindString(6, ProductName);
        }

        String BusinessId = entity.getBusinessId();
        if (BusinessId != null) {
            // Bound as a string to match the TEXT column.
            stmt.bindString(7, BusinessId);
        }

        Boolean IsChecked = entity.getIsChecked();
        if (IsChecked != null) {
            // true binds 1, false binds 0, and null leaves the column NULL.
            stmt.bindLong(8, IsChecked ? 1L: 0L);
        }
    }

    /**
     * Binds exactly as the DatabaseStatement overload does, for a raw SQLiteStatement; the two
     * must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CartSub entity) {
        stmt.clearBindings();

        String UserId = entity.getUserId();
        if (UserId != null) {
            stmt.bindString(1, UserId);
        }

        Integer Count = entity.getCount();
        if (Count != null) {
            stmt.bindLong(2, Count);
        }

        Long GoodsId = entity.getGoodsId();
        if (GoodsId != null) {
            stmt.bindLong(3, GoodsId);
        }

        String ProductImageUrl = entity.getProductImageUrl();
        if (ProductImageUrl != null) {
            stmt.bindString(4, ProductImageUrl);
        }

        String Price = entity.getPrice();
        if (Price != null) {
            stmt.bindString(5, Price);
        }

        String ProductName = entity.getProductName();
        if (ProductName != null) {
            stmt.bindString(6, ProductName);
        }

        String BusinessId = entity.getBusinessId();
        if (BusinessId != null) {
            stmt.bindString(7, BusinessId);
        }

        Boolean IsChecked = entity.getIsChecked();
        if (IsChecked != null) {
            stmt.bindLong(8, IsChecked ? 1L: 0L);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Offset + 2 because GoodsId is the third column; a NULL key reads as null.
        return cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2);
    }

    @Override
    public CartSub readEntity(Cursor cursor, int offset) {
        // Arguments follow column order 0 to 7, so the CartSub constructor must take its eight
        // parameters in that order.
        CartSub entity = new CartSub( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // UserId
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // Count
                cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // GoodsId
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // ProductImageUrl
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // Price
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // ProductName
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // BusinessId
                cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0 // IsChecked
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CartSub entity, int offset) {
        // Overwrites every field of an existing entity in place, turning NULL columns into null.
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        // A NULL count becomes null rather than 0.
        entity.setCount(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setGoodsId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setProductImageUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPrice(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setProductName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBusinessId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // A stored 1 reads as true, 0 as false and NULL as null.
        entity.setIsChecked(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(CartSub entity, long rowId) {
        // The key aliases the rowid, so the returned rowId is the goods id and is copied onto the
        // entity; inserting with GoodsId 7 returns rowId 7.
        entity.setGoodsId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CartSub entity) {
        // A null entity yields a null key instead of failing.
        if (entity != null) {
            return entity.getGoodsId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CartSub entity) {
        // An entity without a GoodsId counts as having no key yet.
        return entity.getGoodsId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells AbstractDao the entity may be changed in place, as updateKeyAfterInsert and the
        // three-argument readEntity do.
        return true;
    }

}
