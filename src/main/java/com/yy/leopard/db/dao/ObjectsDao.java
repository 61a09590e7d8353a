/*
 * Reads match an id exactly, match a caller's LIKE pattern or a prefix, or return a row only while
 * its updatedAt is newer than a cutoff. ObjectsDao_Impl runs the same SQL and builds insertObject
 * on top of insertObjects.
 */
package com.yy.leopard.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.yy.leopard.entities.ObjectBean;

import java.util.List;

/** JSON values by key (table_object). Writes replace the row of the same key. */
@Dao
public interface ObjectsDao {
    /**
     * Returns one row id per object, in argument order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insertObjects(ObjectBean... objects);

    /** Inserts (replaces) one value; returns 1 when written. */
    int insertObject(ObjectBean object);

    @Update
    int updateObject(ObjectBean object);

    @Query("DELETE FROM table_object WHERE id = :id")
    int delete(String id);

    /**
     * prefixPattern is a complete LIKE pattern, so the caller supplies the % itself. "img_%"
     * deletes every key of "img" followed by at least one more character, because _ is itself a
     * wildcard.
     */
    @Query("DELETE FROM table_object WHERE id LIKE :prefixPattern")
    int deleteByPrefix(String prefixPattern);

    @Query("SELECT * FROM table_object")
    List<ObjectBean> getAllObjects();

    @Query("SELECT * FROM table_object WHERE id = :id")
    ObjectBean getObjectById(String id);

    /**
     * Matches the same rows as getObjectById but returns all of them as a list.
     */
    @Query("SELECT * FROM table_object WHERE id = :id")
    List<ObjectBean> getObjectListById(String id);

    /** The value of id while it has not expired: its updatedAt is later than expiryTime. */
    @Query("SELECT * FROM table_object WHERE id = :id AND updatedAt > :expiryTime")
    ObjectBean getObjectByIdAndExpiry(String id, long expiryTime);

    /** Values whose key matches prefixPattern and whose JSON names name. */
    @Query("SELECT * FROM table_object WHERE id LIKE :prefixPattern AND json LIKE '%' || :name || '%'")
    List<ObjectBean> queryExpressObjects(String name, String prefixPattern);

    /** Values whose key starts with prefix. */
    @Query("SELECT * FROM table_object WHERE id LIKE :prefix || '%'")
    List<ObjectBean> getObjectsByPrefix(String prefix);
}
