package com.ralvilia.manifest.anything.DAO;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.ralvilia.manifest.anything.modal.NotificationModel;

import java.util.List;

@Dao
public interface NotificationDao {
    /**
     * Notifications are kept this long; Isdeleted removes older ones.
     */
    long KEEP_MILLIS = 7L * 24 * 60 * 60 * 1000;

    @Insert
    void insert(NotificationModel notificationModel);

    /**
     * Newest first.
     */
    @Query("SELECT * FROM NotificationModel ORDER BY dateTime DESC")
    List<NotificationModel> getAllNotification();

    @Query("DELETE FROM NotificationModel WHERE dateTime < :before")
    void deleteBefore(long before);

    /**
     * Deletes the notifications older than KEEP_MILLIS.
     */
    default void Isdeleted() {
        deleteBefore(System.currentTimeMillis() - KEEP_MILLIS);
    }
}
