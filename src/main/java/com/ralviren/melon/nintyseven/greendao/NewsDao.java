/*
 * Maps News objects to the NEWS table, which has an autoincrement _id key and five nullable text
 * columns. The Properties ordinals, the bind slots (ordinal plus one) and the readEntity offsets
 * all follow one column order, and changing one means changing all three. Inserts with a null id
 * let SQLite choose the id, and updateKeyAfterInsert then stores it on the entity.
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

import com.ralviren.melon.nintyseven.bean.dao.News;

/**
 * DAO for table "NEWS".
 * Written by hand in the style of greenDAO 3.2.2's generated code (no generator is configured).
 */
public class NewsDao extends AbstractDao<News, Long> {

    public static final String TABLENAME = "NEWS";

    /**
     * Properties of entity News.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0, marked true as the primary key, is the _id column and sits at cursor offset +
         * 0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CreatedTime = new Property(1, String.class, "createdTime", false, "CREATED_TIME");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Source = new Property(3, String.class, "source", false, "SOURCE");
        public final static Property Thumb2 = new Property(4, String.class, "thumb2", false, "THUMB2");
        public final static Property Url = new Property(5, String.class, "url", false, "URL");
    }


    public NewsDao(DaoConfig config) {
        super(config);
    }

    public NewsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column list must match the Properties ordinals exactly: CREATED_TIME is second, so
        // it is read at offset + 1 and bound at slot 2.
        db.execSQL("CREATE TABLE " + constraint + "\"NEWS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CREATED_TIME\" TEXT," + // 1: createdTime
                "\"TITLE\" TEXT," + // 2: title
                "\"SOURCE\" TEXT," + // 3: source
                "\"THUMB2\" TEXT," + // 4: thumb2
                "\"URL\" TEXT);"); // 5: url
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEWS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, News entity) {
        // Clearing old bindings comes first, so a field that is null on this entity does not keep
        // a value from the previous one.
        stmt.clearBindings();

        // A null id stays unbound, which makes SQLite assign the next id for the INTEGER PRIMARY
        // KEY column. A set id is written as is.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String createdTime = entity.getCreatedTime();
        if (createdTime != null) {
            // Slot 2 holds ordinal 1, one ahead as SQLite parameters start at 1; the url at
            // ordinal 5 goes to slot 6.
            stmt.bindString(2, createdTime);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }

        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(4, source);
        }

        String thumb2 = entity.getThumb2();
        if (thumb2 != null) {
            stmt.bindString(5, thumb2);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(6, url);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, News entity) {
        // Wraps the Android statement so that this overload uses the same binding code as the
        // other.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, and the key is read from
        // offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public News readEntity(Cursor cursor, int offset) {
        // isNull is tested before each read so that NULL columns come back as null fields, not as
        // what getLong or getString return for NULL. Arguments follow the ordinals 0 to 5.
        News entity = new News( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // createdTime
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // source
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // thumb2
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // url
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, News entity, int offset) {
        // Refills an existing instance in place, field by field in ordinal order.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCreatedTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSource(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setThumb2(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(News entity, long rowId) {
        // Stores the row id from SQLite on the entity. For example, a rowId of 42 makes getId()
        // return 42, and the same value is returned as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(News entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(News entity) {
        // A null id means the entity has no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
