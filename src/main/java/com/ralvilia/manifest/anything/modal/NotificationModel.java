package com.ralvilia.manifest.anything.modal;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One received push message: its type, the message JSON and the time it arrived. Observable,
 * because the notification row binding observes its model.
 */
@Entity
public class NotificationModel extends BaseObservable {
    @PrimaryKey
    @NonNull
    private String id;
    private int type;
    private String json;
    private long dateTime;

    public NotificationModel(@NonNull String id, int type, String json, long dateTime) {
        this.id = id;
        this.type = type;
        this.json = json;
        this.dateTime = dateTime;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getJson() {
        return json;
    }

    public long getDateTime() {
        return dateTime;
    }
}
