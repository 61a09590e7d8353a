/*
 * Declares the Room queries over the accounts on this device. The current account is the latest
 * login with isCurrentUser = 1, and clearCurrentExcept drops that flag from every other row.
 * UserDao_Impl runs the same SQL.
 */
package com.yy.leopard.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.yy.leopard.entities.User;

import java.util.List;

/** Accounts that logged in on this device (table_user). */
@Dao
public interface UserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insert(User... users);

    @Update
    int update(User... users);

    @Delete
    int delete(User user);

    /**
     * If several rows still have isCurrentUser = 1, ordering by loginTime DESC picks the latest
     * login.
     */
    @Query("SELECT * FROM table_user WHERE isCurrentUser = 1 ORDER BY loginTime DESC LIMIT 1")
    User getCurrentUser();

    @Query("SELECT * FROM table_user WHERE userId = :userId LIMIT 1")
    User findByUserId(long userId);

    /** Every account, the last to log in first. */
    @Query("SELECT * FROM table_user ORDER BY loginTime DESC")
    List<User> getAllUsers();

    /** Marks every account but userId as not current. */
    @Query("UPDATE table_user SET isCurrentUser = 0 WHERE userId != :userId")
    int clearCurrentExcept(long userId);
}
