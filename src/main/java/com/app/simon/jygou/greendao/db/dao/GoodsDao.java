/*
 * Maps Goods objects to rows of the GOODS table and back, for the greenDAO base class. The
 * Properties ordinals, the column order in createTable, the bind positions and the cursor offsets
 * all follow one layout of eleven columns: the long key ID sits at index 4 and every other column
 * is text. A change to one must be made in all of them. Inserts bind the entity through
 * bindValues, then updateKeyAfterInsert writes the row id SQLite chose back onto the object. Reads
 * either build a new Goods from a cursor or refresh an existing one.
 */
package com.app.simon.jygou.greendao.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.app.simon.jygou.greendao.db.model.Goods;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GOODS", written by hand in the form greenDAO generates.
 */
public class GoodsDao extends AbstractDao<Goods, Long> {

    /**
     * Holds the same name as the literals in createTable and dropTable, so renaming the table
     * means changing all three.
     */
    public static final String TABLENAME = "GOODS";

    /**
     * Properties of entity Goods.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes its ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal must equal the column's position in createTable and readEntity.
         */
        public final static Property Row = new Property(0, String.class, "Row", false, "ROW");
        public final static Property ProductPicUrl = new Property(1, String.class, "ProductPicUrl", false, "PRODUCT_PIC_URL");
        public final static Property BusinessAdd = new Property(2, String.class, "BusinessAdd", false, "BUSINESS_ADD");
        public final static Property ProductName = new Property(3, String.class, "ProductName", false, "PRODUCT_NAME");
        /**
         * The only key column, so readKey, getKey and hasKey use it. Long, not long, lets an
         * unsaved entity have no key.
         */
        public final static Property ID = new Property(4, Long.class, "ID", true, "ID");
        public final static Property SendRange = new Property(5, String.class, "SendRange", false, "SEND_RANGE");
        public final static Property SendCondition = new Property(6, String.class, "SendCondition", false, "SEND_CONDITION");
        public final static Property SmallTypeName = new Property(7, String.class, "SmallTypeName", false, "SMALL_TYPE_NAME");
        /**
         * Prices are TEXT columns, so query conditions and ordering on them compare strings: "10"
         * sorts before "9".
         */
        public final static Property ProductDisPrice = new Property(8, String.class, "ProductDisPrice", false, "PRODUCT_DIS_PRICE");
        public final static Property ProductPrice = new Property(9, String.class, "ProductPrice", false, "PRODUCT_PRICE");
        public final static Property BusinessID = new Property(10, String.class, "BusinessID", false, "BUSINESS_ID");
    }

    public GoodsDao(DaoConfig config) {
        super(config);
    }

    /**
     * The form DaoSession uses, which links the DAO to that session and its identity scope.
     */
    public GoodsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists chooses between failing on an existing table and silently keeping it, with
        // whatever columns it already has.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // ID is INTEGER PRIMARY KEY without AUTOINCREMENT, so it aliases the SQLite rowid. A row
        // inserted with a null ID gets one above the current largest, and the id of a deleted
        // highest row can be handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"GOODS\" (" + //
                "\"ROW\" TEXT ," + // 0: Row
                "\"PRODUCT_PIC_URL\" TEXT ," + // 1: ProductPicUrl
                "\"BUSINESS_ADD\" TEXT ," + // 2: BusinessAdd
                "\"PRODUCT_NAME\" TEXT ," + // 3: ProductName
                "\"ID\" INTEGER PRIMARY KEY ," + // 4: ID
                "\"SEND_RANGE\" TEXT ," + // 5: SendRange
                "\"SEND_CONDITION\" TEXT ," + // 6: SendCondition
                "\"SMALL_TYPE_NAME\" TEXT ," + // 7: SmallTypeName
                "\"PRODUCT_DIS_PRICE\" TEXT ," + // 8: ProductDisPrice
                "\"PRODUCT_PRICE\" TEXT ," + // 9: ProductPrice
                "\"BUSINESS_ID\" TEXT);"); // 10: BusinessID
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is false, dropping a table that does not exist makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GOODS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Goods entity) {
        // Statements are reused between entities. Without this clear, a field that is null now
        // would keep the value bound for the previous entity instead of being stored as NULL.
        stmt.clearBindings();

        // Bind positions are 1-based, one more than the Property ordinal: Row has ordinal 0 and
        // goes to position 1.
        String Row = entity.getRow();
        if (Row != null) {
            stmt.bindString(1, Row);
        }

        String ProductPicUrl = entity.getProductPicUrl();
        if (ProductPicUrl != null) {
            stmt.bindString(2, ProductPicUrl);
        }

        String BusinessAdd = entity.getBusinessAdd();
        if (BusinessAdd != null) {
            stmt.bindString(3, BusinessAdd);
        }

        String ProductName = entity.getProductName();
        if (ProductName != null) {
            stmt.bindString(4, ProductName);
        }

        // The key goes at position 5. When it is null nothing is bound and SQLite assigns the
        // rowid, which updateKeyAfterInsert then copies back.
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(5, ID);
        }

        String SendRange = entity.getSendRange();
        if (SendRange != null) {
            stmt.bindString(6, SendRange);
        }

        String SendCondition = entity.getSendCondition();
        if (SendCondition != null) {
            stmt.bindString(7, SendCondition);
        }

        String SmallTypeName = entity.getSmallTypeName();
        if (SmallTypeName != null) {
            stmt.bindString(8, SmallTypeName);
        }

        String ProductDisPrice = entity.getProductDisPrice();
        if (ProductDisPrice != null) {
            stmt.bindString(9, ProductDisPrice);
        }

        String ProductPrice = entity.getProductPrice();
        if (ProductPrice != null) {
            stmt.bindString(10, ProductPrice);
        }

        String BusinessID = entity.getBusinessID();
        if (BusinessID != null) {
            stmt.bindString(11, BusinessID);
        }
    }

    /**
     * Makes the same bindings as the DatabaseStatement overload, but for the raw platform
     * statement. Both must change together, or the two paths would store different rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Goods entity) {
        stmt.clearBindings();

        String Row = entity.getRow();
        if (Row != null) {
            stmt.bindString(1, Row);
        }

        String ProductPicUrl = entity.getProductPicUrl();
        if (ProductPicUrl != null) {
            stmt.bindString(2, ProductPicUrl);
        }

        String BusinessAdd = entity.getBusinessAdd();
        if (BusinessAdd != null) {
            stmt.bindString(3, BusinessAdd);
        }

        String ProductName = entity.getProductName();
        if (ProductName != null) {
            stmt.bindString(4, ProductName);
        }

        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(5, ID);
        }

        String SendRange = entity.getSendRange();
        if (SendRange != null) {
            stmt.bindString(6, SendRange);
        }

        String SendCondition = entity.getSendCondition();
        if (SendCondition != null) {
            stmt.bindString(7, SendCondition);
        }

        String SmallTypeName = entity.getSmallTypeName();
        if (SmallTypeName != null) {
            stmt.bindString(8, SmallTypeName);
        }

        String ProductDisPrice = entity.getProductDisPrice();
        if (ProductDisPrice != null) {
            stmt.bindString(9, ProductDisPrice);
        }

        String ProductPrice = entity.getProductPrice();
        if (ProductPrice != null) {
            stmt.bindString(10, ProductPrice);
        }

        String BusinessID = entity.getBusinessID();
        if (BusinessID != null) {
            stmt.bindString(11, BusinessID);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at offset plus 4, not at the start: with offset 0 that is cursor column 4,
        // ID.
        return cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4);
    }

    @Override
    public Goods readEntity(Cursor cursor, int offset) {
        // offset is the index of this entity's first column, so the same code reads rows where
        // other columns come first. Each column is checked with isNull so that SQL NULL becomes a
        // null field, not an empty string or 0.
        Goods entity = new Goods( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // Row
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ProductPicUrl
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // BusinessAdd
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // ProductName
                cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // ID
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // SendRange
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // SendCondition
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // SmallTypeName
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // ProductDisPrice
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // ProductPrice
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // BusinessID
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Goods entity, int offset) {
        // Refreshes an existing object in place. It sets every field, null ones included, so no
        // stale value survives.
        entity.setRow(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setProductPicUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBusinessAdd(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setProductName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setID(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setSendRange(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSendCondition(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSmallTypeName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setProductDisPrice(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setProductPrice(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setBusinessID(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
    }

    @Override
    protected final Long updateKeyAfterInsert(Goods entity, long rowId) {
        // rowId is the id SQLite returned for the insert, which for this table equals the ID
        // column. Example: a Goods saved with ID null that lands as row 12 comes back with getID()
        // returning 12.
        entity.setID(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Goods entity) {
        // A null entity gives a null key instead of throwing.
        if (entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Goods entity) {
        // Unlike getKey, this expects a non-null entity. It is true only once an ID is set,
        // whether the caller set it or the insert wrote it back.
        return entity.getID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the base class that Goods can be changed through its setters, which the key
        // write-back and the in-place readEntity rely on.
        return true;
    }

}
