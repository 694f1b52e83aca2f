/*
 * Maps History objects to the HISTORY table, whose single text column SEARCH_NAME is also its
 * primary key. createTable and dropTable issue the DDL, bindValues writes the name into statement
 * slot 1, and readKey and both readEntity methods read it back at cursor offset + 0. The key
 * methods treat the name itself as the key, so nothing is copied back into the entity after an
 * insert.
 */
package com.ralviren.melon.nintyseven.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;

import com.ralviren.melon.nintyseven.bean.dao.History;

/**
 * DAO for table "HISTORY".
 * Written by hand in the style of greenDAO 3.2.2's generated code (no generator is configured).
 */
public class HistoryDao extends AbstractDao<History, String> {

    public static final String TABLENAME = "HISTORY";

    /**
     * Properties of entity History.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 matches cursor offset + 0 and the one column in createTable, and true marks it
         * as the primary key.
         */
        public final static Property SearchName = new Property(0, String.class, "searchName", true, "SEARCH_NAME");
    }


    public HistoryDao(DaoConfig config) {
        super(config);
    }

    public HistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "HISTORY" (...),
        // which does nothing if the table already exists instead of raising an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY\" (" + //
                "\"SEARCH_NAME\" TEXT PRIMARY KEY NOT NULL );"); // 0: searchName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, History entity) {
        // Old bindings are cleared first so no value from an earlier entity stays on the
        // statement. A null name is left unbound and goes in as SQL NULL, which the NOT NULL key
        // column refuses.
        stmt.clearBindings();

        String searchName = entity.getSearchName();
        if (searchName != null) {
            stmt.bindString(1, searchName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, History entity) {
        // Wraps the raw Android statement so that both overloads share one binding path.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public History readEntity(Cursor cursor, int offset) {
        History entity = new History( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0) // searchName
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, History entity, int offset) {
        entity.setSearchName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
    }

    /**
     * The key is the name the caller set, so the SQLite row id passed in is ignored and the entity
     * is left as it was.
     */
    @Override
    protected final String updateKeyAfterInsert(History entity, long rowId) {
        return entity.getSearchName();
    }

    @Override
    public String getKey(History entity) {
        if(entity != null) {
            return entity.getSearchName();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(History entity) {
        // A History whose name is null counts as having no key.
        return entity.getSearchName() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
