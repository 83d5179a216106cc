/*
 * Wraps the two constructors that need API 26, the channel and the channel-id builder. Callers
 * must guard them with a version check, as AlarmReceiver does.
 */
package com.ralvilia.manifest.anything.dailyAlarm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Context;

public final class NotificationApi {

    public static NotificationChannel channel(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }

    public static Notification.Builder builder(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }

}
