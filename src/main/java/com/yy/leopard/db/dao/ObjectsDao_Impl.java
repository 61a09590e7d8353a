/*
 * Implements ObjectsDao with positional SQL run through DaoSupport, with ObjectTable supplying the
 * insert columns, the binders and the row reader. insertObject reuses insertObjects rather than
 * having a statement of its own.
 */
package com.yy.leopard.db.dao;

import androidx.room.RoomDatabase;

import com.yy.leopard.db.schema.ObjectTable;
import com.yy.leopard.entities.ObjectBean;

import java.util.List;

public final class ObjectsDao_Impl implements ObjectsDao {
    private final RoomDatabase database;

    public ObjectsDao_Impl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public long[] insertObjects(ObjectBean... objects) {
        return DaoSupport.insert(database, "INSERT OR REPLACE " + ObjectTable.INSERT_COLUMNS, ObjectTable::bind, objects);
    }

    @Override
    public int insertObject(ObjectBean object) {
        // Wraps the single object in the varargs call so it shares the INSERT OR REPLACE
        // statement.
        long[] ids = insertObjects(object);
        // Turns the id array into a flag: {42} gives 1, while {-1} or an empty array gives 0.
        return ids.length > 0 && ids[0] != -1 ? 1 : 0;
    }

    @Override
    public int updateObject(ObjectBean object) {
        // Binds the column values, then binds the key from the position that bind returns.
        return DaoSupport.each(database, ObjectTable.UPDATE, (s, v) -> ObjectTable.bindKey(s, v, ObjectTable.bind(s, v)), object);
    }

    @Override
    public int delete(String id) {
        return DaoSupport.execute(database, "DELETE FROM table_object WHERE id = ?", id);
    }

    @Override
    public int deleteByPrefix(String prefixPattern) {
        // The caller's pattern is bound as is, with no % added.
        return DaoSupport.execute(database, "DELETE FROM table_object WHERE id LIKE ?", prefixPattern);
    }

    @Override
    public List<ObjectBean> getAllObjects() {
        return DaoSupport.list(database, "SELECT * FROM table_object", ObjectTable::read);
    }

    @Override
    public ObjectBean getObjectById(String id) {
        return DaoSupport.one(database, "SELECT * FROM table_object WHERE id = ?", ObjectTable::read, id);
    }

    @Override
    public List<ObjectBean> getObjectListById(String id) {
        return DaoSupport.list(database, "SELECT * FROM table_object WHERE id = ?", ObjectTable::read, id);
    }

    @Override
    public ObjectBean getObjectByIdAndExpiry(String id, long expiryTime) {
        // The comparison is strict, so a row whose updatedAt equals expiryTime counts as expired.
        return DaoSupport.one(database, "SELECT * FROM table_object WHERE id = ? AND updatedAt > ?", ObjectTable::read, id, expiryTime);
    }

    @Override
    public List<ObjectBean> queryExpressObjects(String name, String prefixPattern) {
        // prefixPattern is bound first, although the method lists name first, to match placeholder
        // order. name gets % on both sides, so it matches anywhere in the JSON text.
        return DaoSupport.list(database, "SELECT * FROM table_object WHERE id LIKE ? AND json LIKE '%' || ? || '%'", ObjectTable::read, prefixPattern, name);
    }

    @Override
    public List<ObjectBean> getObjectsByPrefix(String prefix) {
        // The SQL appends %, so the caller passes a bare prefix. LIKE wildcards inside prefix,
        // such as _, still act as wildcards.
        return DaoSupport.list(database, "SELECT * FROM table_object WHERE id LIKE ? || '%'", ObjectTable::read, prefix);
    }
}
