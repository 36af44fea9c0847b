/*
 * Maps User objects to rows of the quoted USER table for the greenDAO base class, using the same
 * layout rule as the other DAOs. The Properties ordinal matches the column's place in createTable,
 * its cursor column is offset plus ordinal, and its statement position is ordinal plus one. The
 * key ID is column 0 and is declared AUTOINCREMENT, so SQLite does not reuse a key even after the
 * row with the highest one is deleted. Every other field is a String stored as TEXT, coordinates
 * included, and every column accepts NULL.
 */
package com.app.simon.jygou.greendao.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.app.simon.jygou.greendao.db.model.User;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER", written by hand in the form greenDAO generates.
 */
public class UserDao extends AbstractDao<User, Long> {

    /**
     * Unquoted table name; createTable and dropTable add the double quotes themselves.
     */
    public static final String TABLENAME = "USER";

    /**
     * Properties of entity User.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * ID is ordinal 0 with the primary-key flag, so it is cursor column offset+0, statement
         * position 1, and the key the base class loads and deletes by.
         */
        public final static Property ID = new Property(0, Long.class, "ID", true, "ID");
        public final static Property LoginName = new Property(1, String.class, "LoginName", false, "LOGIN_NAME");
        public final static Property Password = new Property(2, String.class, "Password", false, "PASSWORD");
        public final static Property BusinessAdd = new Property(3, String.class, "BusinessAdd", false, "BUSINESS_ADD");
        public final static Property DisAdd = new Property(4, String.class, "DisAdd", false, "DIS_ADD");
        public final static Property SendRange = new Property(5, String.class, "SendRange", false, "SEND_RANGE");
        public final static Property SendCondition = new Property(6, String.class, "SendCondition", false, "SEND_CONDITION");
        public final static Property Policy = new Property(7, String.class, "Policy", false, "POLICY");
        public final static Property Phone = new Property(8, String.class, "Phone", false, "PHONE");
        public final static Property BusinessType = new Property(9, String.class, "BusinessType", false, "BUSINESS_TYPE");
        public final static Property CardPic = new Property(10, String.class, "CardPic", false, "CARD_PIC");
        public final static Property LicensePic = new Property(11, String.class, "LicensePic", false, "LICENSE_PIC");
        /**
         * Lon and Lat are String properties over TEXT columns, so this DAO stores and returns them
         * as text without any numeric conversion.
         */
        public final static Property Lon = new Property(12, String.class, "Lon", false, "LON");
        public final static Property Lat = new Property(13, String.class, "Lat", false, "LAT");
        /**
         * Highest ordinal is 14, so a row has 15 columns: readEntity reads offset+0 through
         * offset+14 and bindValues binds positions 1 through 15.
         */
        public final static Property ClientId = new Property(14, String.class, "ClientId", false, "CLIENT_ID");
    }

    public UserDao(DaoConfig config) {
        super(config);
    }

    /**
     * Hands daoSession to the base class together with config; nothing in this class reads the
     * session itself.
     */
    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists; with
        // false, execSQL fails on an existing table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT keeps ID the rowid alias but makes SQLite hand out keys larger than any
        // used before, tracking them in its sqlite_sequence table. An insert with ID left NULL
        // still gets its key from SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"USER\" (" + //
                "\"ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: ID
                "\"LOGIN_NAME\" TEXT ," + // 1: LoginName
                "\"PASSWORD\" TEXT ," + // 2: Password
                "\"BUSINESS_ADD\" TEXT ," + // 3: BusinessAdd
                "\"DIS_ADD\" TEXT ," + // 4: DisAdd
                "\"SEND_RANGE\" TEXT ," + // 5: SendRange
                "\"SEND_CONDITION\" TEXT ," + // 6: SendCondition
                "\"POLICY\" TEXT ," + // 7: Policy
                "\"PHONE\" TEXT ," + // 8: Phone
                "\"BUSINESS_TYPE\" TEXT ," + // 9: BusinessType
                "\"CARD_PIC\" TEXT ," + // 10: CardPic
                "\"LICENSE_PIC\" TEXT ," + // 11: LicensePic
                "\"LON\" TEXT ," + // 12: Lon
                "\"LAT\" TEXT ," + // 13: Lat
                "\"CLIENT_ID\" TEXT);"); // 14: ClientId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail instead of
        // doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, User entity) {
        // Resets every position to NULL first. Each field below is bound only when non-null, so
        // without this reset a reused statement would keep the previous user's value, for example
        // an old ClientId, wherever this entity has null.
        stmt.clearBindings();

        Long ID = entity.getID();
        if (ID != null) {
            // A null ID leaves position 1 NULL, so an insert takes the next AUTOINCREMENT key; a
            // non-null ID is written exactly as given.
            stmt.bindLong(1, ID);
        }

        String LoginName = entity.getLoginName();
        if (LoginName != null) {
            stmt.bindString(2, LoginName);
        }

        String Password = entity.getPassword();
        if (Password != null) {
            stmt.bindString(3, Password);
        }

        String BusinessAdd = entity.getBusinessAdd();
        if (BusinessAdd != null) {
            stmt.bindString(4, BusinessAdd);
        }

        String DisAdd = entity.getDisAdd();
        if (DisAdd != null) {
            stmt.bindString(5, DisAdd);
        }

        String SendRange = entity.getSendRange();
        if (SendRange != null) {
            stmt.bindString(6, SendRange);
        }

        String SendCondition = entity.getSendCondition();
        if (SendCondition != null) {
            stmt.bindString(7, SendCondition);
        }

        String Policy = entity.getPolicy();
        if (Policy != null) {
            stmt.bindString(8, Policy);
        }

        String Phone = entity.getPhone();
        if (Phone != null) {
            stmt.bindString(9, Phone);
        }

        String BusinessType = entity.getBusinessType();
        if (BusinessType != null) {
            stmt.bindString(10, BusinessType);
        }

        String CardPic = entity.getCardPic();
        if (CardPic != null) {
            stmt.bindString(11, CardPic);
        }

        String LicensePic = entity.getLicensePic();
        if (LicensePic != null) {
            stmt.bindString(12, LicensePic);
        }

        String Lon = entity.getLon();
        if (Lon != null) {
            stmt.bindString(13, Lon);
        }

        String Lat = entity.getLat();
        if (Lat != null) {
            stmt.bindString(14, Lat);
        }

        String ClientId = entity.getClientId();
        if (ClientId != null) {
            // Position 15 is ClientId's ordinal 14 plus one, the last parameter of the statement.
            stmt.bindString(15, ClientId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, User entity) {
        // Same bindings as the DatabaseStatement form, but for Android's SQLiteStatement. The two
        // must keep identical positions, or rows written through one form read back with fields
        // shifted.
        stmt.clearBindings();

        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }

        String LoginName = entity.getLoginName();
        if (LoginName != null) {
            stmt.bindString(2, LoginName);
        }

        String Password = entity.getPassword();
        if (Password != null) {
            stmt.bindString(3, Password);
        }

        String BusinessAdd = entity.getBusinessAdd();
        if (BusinessAdd != null) {
            stmt.bindString(4, BusinessAdd);
        }

        String DisAdd = entity.getDisAdd();
        if (DisAdd != null) {
            stmt.bindString(5, DisAdd);
        }

        String SendRange = entity.getSendRange();
        if (SendRange != null) {
            stmt.bindString(6, SendRange);
        }

        String SendCondition = entity.getSendCondition();
        if (SendCondition != null) {
            stmt.bindString(7, SendCondition);
        }

        String Policy = entity.getPolicy();
        if (Policy != null) {
            stmt.bindString(8, Policy);
        }

        String Phone = entity.getPhone();
        if (Phone != null) {
            stmt.bindString(9, Phone);
        }

        String BusinessType = entity.getBusinessType();
        if (BusinessType != null) {
            stmt.bindString(10, BusinessType);
        }

        String CardPic = entity.getCardPic();
        if (CardPic != null) {
            stmt.bindString(11, CardPic);
        }

        String LicensePic = entity.getLicensePic();
        if (LicensePic != null) {
            stmt.bindString(12, LicensePic);
        }

        String Lon = entity.getLon();
        if (Lon != null) {
            stmt.bindString(13, Lon);
        }

        String Lat = entity.getLat();
        if (Lat != null) {
            stmt.bindString(14, Lat);
        }

        String ClientId = entity.getClientId();
        if (ClientId != null) {
            stmt.bindString(15, ClientId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, so a row that holds other
        // columns first can still be read. The key is at offset+0, and a NULL there yields a null
        // key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public User readEntity(Cursor cursor, int offset) {
        // Arguments go to User's constructor in ordinal order, matching the column order. Each
        // isNull check turns SQL NULL into a Java null instead of a value read from an empty
        // column.
        User entity = new User( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ID
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // LoginName
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Password
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // BusinessAdd
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // DisAdd
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // SendRange
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // SendCondition
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // Policy
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // Phone
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // BusinessType
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // CardPic
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // LicensePic
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // Lon
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // Lat
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // ClientId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        // Refills an existing instance in place, using the same offset and null rules as the
        // constructor form. Every field, ID included, is overwritten, and a NULL column sets its
        // field to null rather than keeping the old value.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLoginName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPassword(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBusinessAdd(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDisAdd(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSendRange(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSendCondition(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPolicy(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPhone(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setBusinessType(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCardPic(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setLicensePic(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setLon(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setLat(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setClientId(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
    }

    @Override
    protected final Long updateKeyAfterInsert(User entity, long rowId) {
        // rowId is the key AUTOINCREMENT gave the new row. For example, if the highest key ever
        // used is 5, a new User gets 6 and getID() then returns 6, even if row 5 was deleted.
        entity.setID(rowId);
        return rowId;
    }

    @Override
    public Long getKey(User entity) {
        // Returns null for a null entity instead of throwing, and also returns null when the
        // entity has no ID yet.
        if (entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(User entity) {
        // Unlike getKey, this calls entity.getID() directly, so the argument must not be null;
        // false means the user has no key yet.
        return entity.getID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True tells the base class that the DAO may change entities, which lets it set the key
        // after insert through updateKeyAfterInsert.
        return true;
    }

}
