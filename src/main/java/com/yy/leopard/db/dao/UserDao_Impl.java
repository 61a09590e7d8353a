/*
 * Implements UserDao by running its SQL through DaoSupport, with UserTable supplying the column
 * list, the binders and the row reader; userId is bound as a long.
 */
package com.yy.leopard.db.dao;

import androidx.room.RoomDatabase;

import com.yy.leopard.db.schema.UserTable;
import com.yy.leopard.entities.User;

import java.util.List;

public final class UserDao_Impl implements UserDao {
    private final RoomDatabase database;

    public UserDao_Impl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public long[] insert(User... users) {
        // INSERT OR REPLACE mirrors the REPLACE strategy declared on the interface.
        return DaoSupport.insert(database, "INSERT OR REPLACE " + UserTable.INSERT_COLUMNS, UserTable::bind, users);
    }

    @Override
    public int update(User... users) {
        // Binds the column values, then binds the key from the position that bind returns.
        return DaoSupport.each(database, UserTable.UPDATE, (s, v) -> UserTable.bindKey(s, v, UserTable.bind(s, v)), users);
    }

    @Override
    public int delete(User user) {
        return DaoSupport.each(database, UserTable.DELETE, (s, v) -> UserTable.bindKey(s, v, 1), user);
    }

    @Override
    public User getCurrentUser() {
        // Takes no bind values, because the flag and the order are literal SQL.
        return DaoSupport.one(database, "SELECT * FROM table_user WHERE isCurrentUser = 1 ORDER BY loginTime DESC LIMIT 1", UserTable::read);
    }

    @Override
    public User findByUserId(long userId) {
        return DaoSupport.one(database, "SELECT * FROM table_user WHERE userId = ? LIMIT 1", UserTable::read, userId);
    }

    @Override
    public List<User> getAllUsers() {
        return DaoSupport.list(database, "SELECT * FROM table_user ORDER BY loginTime DESC", UserTable::read);
    }

    @Override
    public int clearCurrentExcept(long userId) {
        // The row of userId is left as it is, so this call never sets it current. With users 1, 2
        // and 3 and userId 2, rows 1 and 3 become 0 and row 2 keeps its flag.
        return DaoSupport.execute(database, "UPDATE table_user SET isCurrentUser = 0 WHERE userId != ?", userId);
    }
}
