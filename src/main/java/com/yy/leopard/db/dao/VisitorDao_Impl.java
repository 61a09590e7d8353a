/*
 * Implements VisitorDao over a RoomDatabase by passing each SQL statement, together with the
 * matching VisitorTable binder or row reader, to a DaoSupport helper. Every read is limited to one
 * currentUserId.
 */
package com.yy.leopard.db.dao;

import androidx.room.RoomDatabase;

import com.yy.leopard.db.schema.VisitorTable;
import com.yy.leopard.entities.Visitor;

import java.util.List;

public final class VisitorDao_Impl implements VisitorDao {
    private final RoomDatabase database;

    public VisitorDao_Impl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public long[] insert(Visitor... visitors) {
        // The conflict clause is added here in front of VisitorTable's column clause. With OR
        // REPLACE, a row that clashes on a key or unique constraint is replaced instead of failing
        // the insert.
        return DaoSupport.insert(database, "INSERT OR REPLACE " + VisitorTable.INSERT_COLUMNS, VisitorTable::bind, visitors);
    }

    @Override
    public int update(Visitor... visitors) {
        // bind fills the column placeholders first, and bindKey starts at the index bind returns,
        // so the WHERE placeholders follow the SET ones.
        return DaoSupport.each(database, VisitorTable.UPDATE, (s, v) -> VisitorTable.bindKey(s, v, VisitorTable.bind(s, v)), visitors);
    }

    @Override
    public List<Visitor> getAll(long currentUserId) {
        // Newest accessTime first.
        return DaoSupport.list(database, "SELECT * FROM table_visitor WHERE currentUserId = ? ORDER BY accessTime DESC", VisitorTable::read, currentUserId);
    }

    @Override
    public int count(long currentUserId) {
        return DaoSupport.number(database, "SELECT COUNT(*) FROM table_visitor WHERE currentUserId = ?", currentUserId);
    }
}
