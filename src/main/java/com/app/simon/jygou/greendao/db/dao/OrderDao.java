/*
 * Maps Order objects to rows of the quoted ORDER table and back for the greenDAO base class, which
 * runs each insert, update, load and refresh through the overrides below. Properties fixes each
 * field's ordinal and column name, and createTable lays the columns out in the same order. The two
 * bindValues forms write field N to statement position N+1, and the two readEntity forms read it
 * from cursor column offset+N. The base class tracks the primary key ID through readKey, getKey,
 * hasKey and updateKeyAfterInsert, so adding, removing or moving a column means changing all of
 * these places together or fields land in the wrong columns.
 */
package com.app.simon.jygou.greendao.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.app.simon.jygou.greendao.db.model.Order;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ORDER", written by hand in the form greenDAO generates.
 */
public class OrderDao extends AbstractDao<Order, Long> {

    /**
     * Table name without quotes; createTable and dropTable both wrap it in double quotes, since
     * ORDER is an SQL keyword and CREATE TABLE ORDER would not parse unquoted.
     */
    public static final String TABLENAME = "ORDER";

    /**
     * Properties of entity Order.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name. ID is
         * ordinal 0, so it is cursor column offset+0 and statement position 1, and its true flag
         * makes it the key the base class loads and deletes by.
         */
        public final static Property ID = new Property(0, Long.class, "ID", true, "ID");
        public final static Property Row = new Property(1, Long.class, "Row", false, "ROW");
        public final static Property OrderNum = new Property(2, String.class, "OrderNum", false, "ORDER_NUM");
        /**
         * The column name has two underscores, SELLER__NAME, and must match createTable's SQL
         * exactly, or queries built from this property name a column the table lacks.
         */
        public final static Property Seller_Name = new Property(3, String.class, "Seller_Name", false, "SELLER__NAME");
        public final static Property Seller_Phone = new Property(4, String.class, "Seller_Phone", false, "SELLER__PHONE");
        public final static Property SendFlg = new Property(5, String.class, "SendFlg", false, "SEND_FLG");
        public final static Property OrderPrice = new Property(6, String.class, "OrderPrice", false, "ORDER_PRICE");
        public final static Property OrderTime = new Property(7, String.class, "OrderTime", false, "ORDER_TIME");
        public final static Property PayMode = new Property(8, String.class, "PayMode", false, "PAY_MODE");
        public final static Property Buyer_Name = new Property(9, String.class, "Buyer_Name", false, "BUYER__NAME");
        public final static Property Buyer_Addr = new Property(10, String.class, "Buyer_Addr", false, "BUYER__ADDR");
        public final static Property Buyer_Phone = new Property(11, String.class, "Buyer_Phone", false, "BUYER__PHONE");
        public final static Property ProductName = new Property(12, String.class, "ProductName", false, "PRODUCT_NAME");
        public final static Property ProductPrice = new Property(13, String.class, "ProductPrice", false, "PRODUCT_PRICE");
        public final static Property ProductNo = new Property(14, String.class, "ProductNo", false, "PRODUCT_NO");
        /**
         * Highest ordinal is 15, so a row has 16 columns: readEntity reads offset+0 through
         * offset+15 and bindValues binds positions 1 through 16.
         */
        public final static Property ProductPicUrl = new Property(15, String.class, "ProductPicUrl", false, "PRODUCT_PIC_URL");
    }

    public OrderDao(DaoConfig config) {
        super(config);
    }

    /**
     * Hands daoSession to the base class together with config; nothing in this class reads the
     * session itself.
     */
    public OrderDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists; with
        // false, execSQL fails on an existing table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // ID is INTEGER PRIMARY KEY, so SQLite makes it the rowid: an insert with ID left NULL
        // gets a key chosen by SQLite, which updateKeyAfterInsert copies back into the entity.
        // Without AUTOINCREMENT, the key of a deleted highest row can be given out again. Every
        // other column is nullable, with no NOT NULL or UNIQUE constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"ORDER\" (" + //
                "\"ID\" INTEGER PRIMARY KEY ," + // 0: ID
                "\"ROW\" INTEGER ," + // 1: Row
                "\"ORDER_NUM\" TEXT ," + // 2: OrderNum
                "\"SELLER__NAME\" TEXT ," + // 3: Seller_Name
                "\"SELLER__PHONE\" TEXT ," + // 4: Seller_Phone
                "\"SEND_FLG\" TEXT ," + // 5: SendFlg
                "\"ORDER_PRICE\" TEXT ," + // 6: OrderPrice
                "\"ORDER_TIME\" TEXT ," + // 7: OrderTime
                "\"PAY_MODE\" TEXT ," + // 8: PayMode
                "\"BUYER__NAME\" TEXT ," + // 9: Buyer_Name
                "\"BUYER__ADDR\" TEXT ," + // 10: Buyer_Addr
                "\"BUYER__PHONE\" TEXT ," + // 11: Buyer_Phone
                "\"PRODUCT_NAME\" TEXT ," + // 12: ProductName
                "\"PRODUCT_PRICE\" TEXT ," + // 13: ProductPrice
                "\"PRODUCT_NO\" TEXT ," + // 14: ProductNo
                "\"PRODUCT_PIC_URL\" TEXT);"); // 15: ProductPicUrl
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail instead of
        // doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ORDER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Order entity) {
        // Resets every position to NULL first. Each field below is bound only when non-null, so
        // without this reset a reused statement would keep the previous entity's value wherever
        // this entity has null.
        stmt.clearBindings();

        Long ID = entity.getID();
        if (ID != null) {
            // Leaving ID unbound keeps position 1 NULL, so an insert lets SQLite assign the key; a
            // non-null ID is written exactly as given.
            stmt.bindLong(1, ID);
        }

        Long Row = entity.getRow();
        if (Row != null) {
            // Row is a Long bound as an integer at position 2; a null Row stays NULL rather than
            // becoming 0.
            stmt.bindLong(2, Row);
        }

        String OrderNum = entity.getOrderNum();
        if (OrderNum != null) {
            stmt.bindString(3, OrderNum);
        }

        String Seller_Name = entity.getSeller_Name();
        if (Seller_Name != null) {
            stmt.bindString(4, Seller_Name);
        }

        String Seller_Phone = entity.getSeller_Phone();
        if (Seller_Phone != null) {
            stmt.bindString(5, Seller_Phone);
        }

        String SendFlg = entity.getSendFlg();
        if (SendFlg != null) {
            stmt.bindString(6, SendFlg);
        }

        String OrderPrice = entity.getOrderPrice();
        if (OrderPrice != null) {
            stmt.bindString(7, OrderPrice);
        }

        String OrderTime = entity.getOrderTime();
        if (OrderTime != null) {
            stmt.bindString(8, OrderTime);
        }

        String PayMode = entity.getPayMode();
        if (PayMode != null) {
            stmt.bindString(9, PayMode);
        }

        String Buyer_Name = entity.getBuyer_Name();
        if (Buyer_Name != null) {
            stmt.bindString(10, Buyer_Name);
        }

        String Buyer_Addr = entity.getBuyer_Addr();
        if (Buyer_Addr != null) {
            stmt.bindString(11, Buyer_Addr);
        }

        String Buyer_Phone = entity.getBuyer_Phone();
        if (Buyer_Phone != null) {
            stmt.bindString(12, Buyer_Phone);
        }

        String ProductName = entity.getProductName();
        if (ProductName != null) {
            stmt.bindString(13, ProductName);
        }

        String ProductPrice = entity.getProductPrice();
        if (ProductPrice != null) {
            stmt.bindString(14, ProductPrice);
        }

        String ProductNo = entity.getProductNo();
        if (ProductNo != null) {
            stmt.bindString(15, ProductNo);
        }

        String ProductPicUrl = entity.getProductPicUrl();
        if (ProductPicUrl != null) {
            // Position 16 is ProductPicUrl's ordinal 15 plus one, since statement parameters count
            // from 1 while ordinals count from 0.
            stmt.bindString(16, ProductPicUrl);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Order entity) {
        // Same bindings as the DatabaseStatement form, but for Android's own SQLiteStatement. The
        // two must keep identical positions, or rows written through one form read back with
        // fields shifted.
        stmt.clearBindings();

        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }

        Long Row = entity.getRow();
        if (Row != null) {
            stmt.bindLong(2, Row);
        }

        String OrderNum = entity.getOrderNum();
        if (OrderNum != null) {
            stmt.bindString(3, OrderNum);
        }

        String Seller_Name = entity.getSeller_Name();
        if (Seller_Name != null) {
            stmt.bindString(4, Seller_Name);
        }

        String Seller_Phone = entity.getSeller_Phone();
        if (Seller_Phone != null) {
            stmt.bindString(5, Seller_Phone);
        }

        String SendFlg = entity.getSendFlg();
        if (SendFlg != null) {
            stmt.bindString(6, SendFlg);
        }

        String OrderPrice = entity.getOrderPrice();
        if (OrderPrice != null) {
            stmt.bindString(7, OrderPrice);
        }

        String OrderTime = entity.getOrderTime();
        if (OrderTime != null) {
            stmt.bindString(8, OrderTime);
        }

        String PayMode = entity.getPayMode();
        if (PayMode != null) {
            stmt.bindString(9, PayMode);
        }

        String Buyer_Name = entity.getBuyer_Name();
        if (Buyer_Name != null) {
            stmt.bindString(10, Buyer_Name);
        }

        String Buyer_Addr = entity.getBuyer_Addr();
        if (Buyer_Addr != null) {
            stmt.bindString(11, Buyer_Addr);
        }

        String Buyer_Phone = entity.getBuyer_Phone();
        if (Buyer_Phone != null) {
            stmt.bindString(12, Buyer_Phone);
        }

        String ProductName = entity.getProductName();
        if (ProductName != null) {
            stmt.bindString(13, ProductName);
        }

        String ProductPrice = entity.getProductPrice();
        if (ProductPrice != null) {
            stmt.bindString(14, ProductPrice);
        }

        String ProductNo = entity.getProductNo();
        if (ProductNo != null) {
            stmt.bindString(15, ProductNo);
        }

        String ProductPicUrl = entity.getProductPicUrl();
        if (ProductPicUrl != null) {
            stmt.bindString(16, ProductPicUrl);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, so a row that holds other
        // columns first can still be read. The key is at offset+0 (column 0 when offset is 0), and
        // a NULL there yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Order readEntity(Cursor cursor, int offset) {
        // Arguments go to Order's constructor in ordinal order, matching the column order. Each
        // isNull check turns SQL NULL into a Java null, so a NULL Row comes back as null rather
        // than a number.
        Order entity = new Order( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ID
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // Row
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // OrderNum
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // Seller_Name
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // Seller_Phone
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // SendFlg
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // OrderPrice
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // OrderTime
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // PayMode
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // Buyer_Name
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // Buyer_Addr
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // Buyer_Phone
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // ProductName
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // ProductPrice
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // ProductNo
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15) // ProductPicUrl
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Order entity, int offset) {
        // Refills an existing instance in place, using the same offset and null rules as the
        // constructor form. Every field, ID included, is overwritten, and a NULL column sets its
        // field to null rather than keeping the old value.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRow(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setOrderNum(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSeller_Name(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSeller_Phone(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSendFlg(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setOrderPrice(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOrderTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPayMode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setBuyer_Name(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setBuyer_Addr(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setBuyer_Phone(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setProductName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setProductPrice(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setProductNo(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setProductPicUrl(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
    }

    @Override
    protected final Long updateKeyAfterInsert(Order entity, long rowId) {
        // rowId is the rowid SQLite gave the new row, which equals ID because ID is the INTEGER
        // PRIMARY KEY. For example, an Order inserted with a null ID that lands at rowid 42 ends
        // with getID() returning 42.
        entity.setID(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Order entity) {
        // Returns null for a null entity instead of throwing, and also returns null when the
        // entity has no ID yet.
        if (entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Order entity) {
        // Unlike getKey, this calls entity.getID() directly, so the argument must not be null;
        // false means the entity has not been given a key.
        return entity.getID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True tells the base class that the DAO may change entities, which lets it set the key
        // after insert through updateKeyAfterInsert.
        return true;
    }

}
