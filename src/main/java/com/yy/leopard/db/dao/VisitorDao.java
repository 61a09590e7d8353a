/*
 * Declares the Room methods for visitor rows owned by currentUserId: an insert that replaces on
 * conflict, an update, a list ordered by latest accessTime, and a count.
 */
package com.yy.leopard.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.yy.leopard.entities.Visitor;

import java.util.List;

/** Who visited the account currentUserId's space (table_visitor). */
@Dao
public interface VisitorDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insert(Visitor... visitors);

    @Update
    int update(Visitor... visitors);

    /** The account's visitors, the latest visit first. */
    @Query("SELECT * FROM table_visitor WHERE currentUserId = :currentUserId ORDER BY accessTime DESC")
    List<Visitor> getAll(long currentUserId);

    /**
     * Counts every visitor row of the account without DISTINCT, so repeated rows for one visitor
     * each count.
     */
    @Query("SELECT COUNT(*) FROM table_visitor WHERE currentUserId = :currentUserId")
    int count(long currentUserId);
}
