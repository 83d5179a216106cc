/*
 * Keeps one Room database over four entity tables and hands out a DAO for each through abstract
 * accessors that Room implements. getAppDatabase builds the database on its first call and returns
 * the same object after that. destroyInstance drops the reference, so the next call builds a new
 * database.
 */
package com.ralvilia.manifest.anything.Database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.ralvilia.manifest.anything.DAO.DesireDAO;
import com.ralvilia.manifest.anything.DAO.NotificationDao;
import com.ralvilia.manifest.anything.DAO.ReminderDAO;
import com.ralvilia.manifest.anything.DAO.VisualizationDAO;
import com.ralvilia.manifest.anything.modal.Desire;
import com.ralvilia.manifest.anything.modal.NotificationModel;
import com.ralvilia.manifest.anything.modal.Reminder;
import com.ralvilia.manifest.anything.modal.Visualization;

@Database(entities = {Desire.class, Visualization.class, Reminder.class, NotificationModel.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public static final String DB_NAME = "Attract.DB";
    private static AppDatabase INSTANCE;


    // Synchronized so that two threads making the first call at the same moment can't build two
    // instances. allowMainThreadQueries lets DAO calls run on the UI thread, as the notification
    // list screen does.
    public static synchronized AppDatabase getAppDatabase(Context context) {
        if (INSTANCE == null) {
            INSTANCE =
                    Room.databaseBuilder(context, AppDatabase.class, DB_NAME)
                            .allowMainThreadQueries()
                            .build();
        }
        return INSTANCE;
    }

    public static synchronized void destroyInstance() {
        INSTANCE = null;
    }

    public abstract DesireDAO desireDAO();

    public abstract VisualizationDAO visualizationDAO();

    public abstract ReminderDAO reminderDAO();

    public abstract NotificationDao notificationDao();
}
