/*
 * Maps HistoryView objects to HISTORY_VIEW, which has an autoincrement integer _id key and six
 * nullable text columns. Three places share one column order and must agree: the Properties
 * ordinals, the bind slots in bindValues and the cursor offsets read in readEntity. Bind slots are
 * the ordinal plus one, because SQLite parameters count from 1. After an insert,
 * updateKeyAfterInsert writes the new row id back into the entity, so getKey and hasKey see it
 * afterwards.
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

import com.ralviren.melon.nintyseven.bean.dao.HistoryView;

/**
 * DAO for table "HISTORY_VIEW".
 * Written by hand in the style of greenDAO 3.2.2's generated code (no generator is configured).
 */
public class HistoryViewDao extends AbstractDao<HistoryView, Long> {

    public static final String TABLENAME = "HISTORY_VIEW";

    /**
     * Properties of entity HistoryView.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key column is named _id, while every other column uses the upper-case form of its
         * property name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Img = new Property(2, String.class, "img", false, "IMG");
        public final static Property Ids = new Property(3, String.class, "ids", false, "IDS");
        public final static Property Introduce = new Property(4, String.class, "introduce", false, "INTRODUCE");
        public final static Property Lables = new Property(5, String.class, "lables", false, "LABLES");
        public final static Property Time = new Property(6, String.class, "time", false, "TIME");
    }


    public HistoryViewDao(DaoConfig config) {
        super(config);
    }

    public HistoryViewDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite hand out ids larger than any used before in this table, so
        // the ids of deleted rows are not given out again.
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_VIEW\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"IMG\" TEXT," + // 2: img
                "\"IDS\" TEXT," + // 3: ids
                "\"INTRODUCE\" TEXT," + // 4: introduce
                "\"LABLES\" TEXT," + // 5: lables
                "\"TIME\" TEXT);"); // 6: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_VIEW\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HistoryView entity) {
        // Clearing first keeps values from an earlier entity off a reused statement. Each null
        // field below is skipped and so stays SQL NULL.
        stmt.clearBindings();

        // A null id leaves slot 1 unbound, so NULL goes into the INTEGER PRIMARY KEY and SQLite
        // assigns the next id. A set id, for example 5, is written as given.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            // Slots run one ahead of the ordinals: title has ordinal 1 and binds to slot 2, and
            // time has ordinal 6 and binds to slot 7.
            stmt.bindString(2, title);
        }

        String img = entity.getImg();
        if (img != null) {
            stmt.bindString(3, img);
        }

        String ids = entity.getIds();
        if (ids != null) {
            stmt.bindString(4, ids);
        }

        String introduce = entity.getIntroduce();
        if (introduce != null) {
            stmt.bindString(5, introduce);
        }

        String lables = entity.getLables();
        if (lables != null) {
            stmt.bindString(6, lables);
        }

        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(7, time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HistoryView entity) {
        // Wraps the raw Android statement so that both overloads share one binding path.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index in the cursor of this entity's first column, and the key sits at
        // offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HistoryView readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first, so a NULL column becomes a null field rather
        // than whatever getLong or getString would return for it. Arguments follow the ordinals 0
        // to 6.
        HistoryView entity = new HistoryView( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // img
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // ids
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // introduce
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // lables
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // time
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HistoryView entity, int offset) {
        // Fills an existing object in place, in the same column order, instead of making a new
        // one, so anything holding that instance sees the new values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setImg(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIds(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIntroduce(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLables(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(HistoryView entity, long rowId) {
        // The row id from the insert becomes the entity's id. For example, the first insert into a
        // new table gives rowId 1, and getId() then returns 1.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HistoryView entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HistoryView entity) {
        // An id of null counts as no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
