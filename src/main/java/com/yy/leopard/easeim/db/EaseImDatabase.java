/*
 * Keeps one Room database for the whole process in a static field. init builds it on the
 * application context, with main-thread queries allowed and destructive fallback when no migration
 * fits. getInstance hands out the existing instance, or calls init with YYKit.getApp() when there
 * is none yet.
 */
package com.yy.leopard.easeim.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.yy.leopard.easeim.db.dao.EaseImMessageDao;
import com.yy.leopard.easeim.db.dao.JoinFamilyMessageDao;
import com.yy.leopard.easeim.db.entities.EaseImMessage;
import com.yy.leopard.easeim.db.entities.JoinFamilyMessage;
import com.yy.util.util.YYKit;

/** Messages of the IM (family groups, chat rooms), file "easeim_db". */
@Database(entities = {EaseImMessage.class, JoinFamilyMessage.class}, version = 1, exportSchema = false)
public abstract class EaseImDatabase extends RoomDatabase {
    public static final String NAME = "easeim_db";
    private static volatile EaseImDatabase instance;
    private static Context context;

    public abstract EaseImMessageDao easeImMessageDao();

    public abstract JoinFamilyMessageDao joinFamilyMessageDao();

    public static synchronized EaseImDatabase init(Context ctx) {
        // Falls back to ctx itself when it has no application context, so the stored context is
        // never null for a non-null ctx.
        Context app = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        // A different context closes the old instance before building a new one, so the file is
        // not held by two open helpers from this class.
        if (instance == null || context != app) {
            if (instance != null) {
                instance.close();
            }
            instance = Room.databaseBuilder(app, EaseImDatabase.class, NAME)
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build();
            context = app;
        }
        return instance;
    }

    public static EaseImDatabase getInstance() {
        // Reads the volatile field once without locking; only a null result enters the
        // synchronized init, which checks again, so racing callers still build a single instance.
        EaseImDatabase db = instance;
        return db != null ? db : init(YYKit.getApp());
    }
}
