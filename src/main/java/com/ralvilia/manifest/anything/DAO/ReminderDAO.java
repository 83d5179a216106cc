package com.ralvilia.manifest.anything.DAO;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.ralvilia.manifest.anything.modal.Reminder;

import java.util.List;

@Dao
public interface ReminderDAO {
    /**
     * All reminders, active or not, in the order they were added.
     */
    @Query("SELECT * FROM Reminder ORDER BY reminder_id")
    List<Reminder> getReminders();

    /**
     * Returns the new row id.
     */
    @Insert
    long InsertReminder(Reminder reminder);

    @Update
    void UpdateReminder(Reminder reminder);

    @Delete
    void DeleteReminder(Reminder reminder);
}
