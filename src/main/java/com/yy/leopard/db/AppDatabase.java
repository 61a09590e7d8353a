/*
 * Keeps one Room database per application context and hands out its DAOs. init builds it under the
 * class lock and rebuilds it, closing the old one, when called with another application context.
 * getmInstance reads the volatile field without locking and falls back to init with YYKit's app.
 * release closes and forgets the instance so the next access opens it again. AppDatabase_Impl
 * supplies the abstract DAO getters.
 */
package com.yy.leopard.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.yy.leopard.business.friends.MessageInboxBean;
import com.yy.leopard.db.dao.BeckoningUserDao;
import com.yy.leopard.db.dao.ChatDao;
import com.yy.leopard.db.dao.MessageBeanDao;
import com.yy.leopard.db.dao.MessageInboxDao;
import com.yy.leopard.db.dao.NoticeBeanDao;
import com.yy.leopard.db.dao.ObjectsDao;
import com.yy.leopard.db.dao.SettingBeanDao;
import com.yy.leopard.db.dao.UserDao;
import com.yy.leopard.db.dao.VisitorDao;
import com.yy.leopard.entities.BeckoningUser;
import com.yy.leopard.entities.ChatV2;
import com.yy.leopard.entities.MessageBean;
import com.yy.leopard.entities.NoticeBean;
import com.yy.leopard.entities.ObjectBean;
import com.yy.leopard.entities.SettingBean;
import com.yy.leopard.entities.User;
import com.yy.leopard.entities.Visitor;
import com.yy.util.util.YYKit;

/**
 * The app's database, file "leopard_db". Queries may run on the main thread (several callers
 * read synchronously); a schema change drops the tables.
 */
@Database(entities = {User.class, MessageBean.class, MessageInboxBean.class, NoticeBean.class, ObjectBean.class,
        SettingBean.class, ChatV2.class, BeckoningUser.class, Visitor.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public static final String NAME = "leopard_db";
    // volatile lets getmInstance see an instance built by init on another thread without taking
    // the lock.
    private static volatile AppDatabase mInstance;
    // Compared by identity in init to detect a change of application context.
    private static Context mContext;

    public abstract UserDao userDao();

    public abstract MessageBeanDao messageBeanDao();

    public abstract MessageInboxDao messageInboxDao();

    public abstract NoticeBeanDao noticeBeanDao();

    public abstract ObjectsDao objectsDao();

    public abstract SettingBeanDao settingBeanDao();

    public abstract ChatDao chatDao();

    public abstract BeckoningUserDao beckoningUserDao();

    public abstract VisitorDao visitorDao();

    /** Opens the database of context's application (again when the application changed). */
    public static synchronized AppDatabase init(Context context) {
        // Using the application context keeps the cached database from holding on to a
        // shorter-lived context such as an activity; context itself is used only when it has none.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Rebuilds when there is no instance or the context differs. A second call with the same
        // application context returns the cached instance untouched.
        if (mInstance == null || mContext != app) {
            if (mInstance != null) {
                mInstance.close();
            }
            mInstance = Room.databaseBuilder(app, AppDatabase.class, NAME)
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build();
            mContext = app;
        }
        return mInstance;
    }

    public static AppDatabase getmInstance() {
        AppDatabase db = mInstance;
        // Two threads may both see null here, but init is synchronized and the second one finds
        // the first one's instance with the same context, so only one database is built.
        if (db == null) {
            db = init(YYKit.getApp());
        }
        return db;
    }

    /** Closes the database; the next getmInstance opens it again (DaoRecoverUtil replaces the file). */
    public static synchronized void release() {
        // mContext stays set, but init still rebuilds afterwards because it checks mInstance ==
        // null first.
        if (mInstance != null) {
            mInstance.close();
            mInstance = null;
        }
    }
}
