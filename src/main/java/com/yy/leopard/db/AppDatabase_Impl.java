/*
 * Supplies what Room needs for AppDatabase: an open helper whose creation runs the CREATE
 * statements of the nine table classes, an invalidation tracker over the same table names, a way
 * to empty every table, and one object per DAO type. The open helper is built through RoomSchema,
 * and its open callback stores the SQLite handle and starts the invalidation tracker on it. Each
 * DAO is created on first request under the instance lock, then reused, and every DAO shares this
 * database.
 */
package com.yy.leopard.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.yy.leopard.db.dao.BeckoningUserDao;
import com.yy.leopard.db.dao.BeckoningUserDao_Impl;
import com.yy.leopard.db.dao.ChatDao;
import com.yy.leopard.db.dao.ChatDao_Impl;
import com.yy.leopard.db.dao.MessageBeanDao;
import com.yy.leopard.db.dao.MessageBeanDao_Impl;
import com.yy.leopard.db.dao.MessageInboxDao;
import com.yy.leopard.db.dao.MessageInboxDao_Impl;
import com.yy.leopard.db.dao.NoticeBeanDao;
import com.yy.leopard.db.dao.NoticeBeanDao_Impl;
import com.yy.leopard.db.dao.ObjectsDao;
import com.yy.leopard.db.dao.ObjectsDao_Impl;
import com.yy.leopard.db.dao.SettingBeanDao;
import com.yy.leopard.db.dao.SettingBeanDao_Impl;
import com.yy.leopard.db.dao.UserDao;
import com.yy.leopard.db.dao.UserDao_Impl;
import com.yy.leopard.db.dao.VisitorDao;
import com.yy.leopard.db.dao.VisitorDao_Impl;
import com.yy.leopard.db.schema.BeckoningTable;
import com.yy.leopard.db.schema.ChatTable;
import com.yy.leopard.db.schema.MessageInboxTable;
import com.yy.leopard.db.schema.MessageTable;
import com.yy.leopard.db.schema.NoticeTable;
import com.yy.leopard.db.schema.ObjectTable;
import com.yy.leopard.db.schema.SettingTable;
import com.yy.leopard.db.schema.UserTable;
import com.yy.leopard.db.schema.VisitorTable;

/** What Room builds for AppDatabase: its tables and DAOs. */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * The tracker, clearAllTables and the drop on destructive migration all use this list. A table
     * created but missing here would be neither watched, cleared nor dropped.
     */
    private static final String[] TABLES = {UserTable.TABLE, MessageTable.TABLE, MessageInboxTable.TABLE, NoticeTable.TABLE,
            ObjectTable.TABLE, SettingTable.TABLE, ChatTable.TABLE, BeckoningTable.TABLE, VisitorTable.TABLE};
    /**
     * Run in this order when the file is created. ChatTable adds an index statement, so this array
     * has ten entries against nine table names.
     */
    private static final String[] CREATE = {UserTable.CREATE, MessageTable.CREATE, MessageInboxTable.CREATE, NoticeTable.CREATE,
            ObjectTable.CREATE, SettingTable.CREATE, ChatTable.CREATE, ChatTable.CREATE_INDEX_MSGID, BeckoningTable.CREATE,
            VisitorTable.CREATE};

    /**
     * Cached DAO objects, written only inside the synchronized getters below.
     */
    private volatile UserDao userDao;
    private volatile MessageBeanDao messageBeanDao;
    private volatile MessageInboxDao messageInboxDao;
    private volatile NoticeBeanDao noticeBeanDao;
    private volatile ObjectsDao objectsDao;
    private volatile SettingBeanDao settingBeanDao;
    private volatile ChatDao chatDao;
    private volatile BeckoningUserDao beckoningUserDao;
    private volatile VisitorDao visitorDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 1 matches the @Database annotation. The identity hash string is what
        // RoomOpenHelper records for the file and compares on later opens.
        return RoomSchema.openHelper(configuration, 1, "leopard_db_v1", CREATE, TABLES, db -> {
            // Stores the open handle in RoomDatabase's mDatabase before the invalidation tracker
            // is initialised on the same handle.
            mDatabase = db;
            internalInitInvalidationTracker(db);
        });
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Observers can only watch the tables named in TABLES.
        return new InvalidationTracker(this, TABLES);
    }

    @Override
    public void clearAllTables() {
        // getWritableDatabase may first create or open the file; all nine tables are then emptied
        // in one transaction.
        RoomSchema.clearAll(getOpenHelper().getWritableDatabase(), TABLES);
    }

    @Override
    public synchronized UserDao userDao() {
        // The check and the creation run under the instance lock, so two threads never build two
        // UserDao_Impl objects; the same pattern holds for every getter below.
        if (userDao == null) {
            userDao = new UserDao_Impl(this);
        }
        return userDao;
    }

    @Override
    public synchronized MessageBeanDao messageBeanDao() {
        if (messageBeanDao == null) {
            messageBeanDao = new MessageBeanDao_Impl(this);
        }
        return messageBeanDao;
    }

    @Override
    public synchronized MessageInboxDao messageInboxDao() {
        if (messageInboxDao == null) {
            messageInboxDao = new MessageInboxDao_Impl(this);
        }
        return messageInboxDao;
    }

    @Override
    public synchronized NoticeBeanDao noticeBeanDao() {
        if (noticeBeanDao == null) {
            noticeBeanDao = new NoticeBeanDao_Impl(this);
        }
        return noticeBeanDao;
    }

    @Override
    public synchronized ObjectsDao objectsDao() {
        if (objectsDao == null) {
            objectsDao = new ObjectsDao_Impl(this);
        }
        return objectsDao;
    }

    @Override
    public synchronized SettingBeanDao settingBeanDao() {
        if (settingBeanDao == null) {
            settingBeanDao = new SettingBeanDao_Impl(this);
        }
        return settingBeanDao;
    }

    @Override
    public synchronized ChatDao chatDao() {
        if (chatDao == null) {
            chatDao = new ChatDao_Impl(this);
        }
        return chatDao;
    }

    @Override
    public synchronized BeckoningUserDao beckoningUserDao() {
        if (beckoningUserDao == null) {
            beckoningUserDao = new BeckoningUserDao_Impl(this);
        }
        return beckoningUserDao;
    }

    @Override
    public synchronized VisitorDao visitorDao() {
        if (visitorDao == null) {
            visitorDao = new VisitorDao_Impl(this);
        }
        return visitorDao;
    }
}
