package com.ralvilia.manifest.anything.modal;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A daily reminder time. reminder_time is epoch milliseconds; only its hour and minute matter
 * when the alarm is armed.
 */
@Entity
public class Reminder {
    @PrimaryKey(autoGenerate = true)
    private int reminder_id;
    private long reminder_time;
    private boolean is_active;

    public int getReminder_id() {
        return reminder_id;
    }

    public void setReminder_id(int reminder_id) {
        this.reminder_id = reminder_id;
    }

    public long getReminder_time() {
        return reminder_time;
    }

    public void setReminder_time(long reminder_time) {
        this.reminder_time = reminder_time;
    }

    public boolean isIs_active() {
        return is_active;
    }

    public void setIs_active(boolean is_active) {
        this.is_active = is_active;
    }
}
