/*
 * Room DAO over table_beckoning, where every row is scoped by currentUserId. insert replaces a row
 * that conflicts on a key. deleteByUserId removes one waver of one account and returns how many
 * rows went.
 */
package com.yy.leopard.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.yy.leopard.entities.BeckoningUser;

import java.util.List;

/** Who waved at the account currentUserId (table_beckoning). */
@Dao
public interface BeckoningUserDao {
    /**
     * Returns one row id per user, in argument order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insert(BeckoningUser... users);

    /** The account's wavers, the newest first. */
    @Query("SELECT * FROM table_beckoning WHERE currentUserId = :currentUserId ORDER BY receiveTime DESC")
    List<BeckoningUser> getAll(long currentUserId);

    @Query("DELETE FROM table_beckoning WHERE currentUserId = :currentUserId AND userId = :userId")
    int deleteByUserId(long currentUserId, long userId);
}
