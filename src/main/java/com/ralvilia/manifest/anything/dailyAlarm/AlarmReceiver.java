/*
 * Turns alarm broadcasts into notifications or further AlarmUtil calls. onReceive reads an int
 * request code from the intent and dispatches on it. One code posts a notification whose text
 * comes from the intent, another posts a fixed message, and two others hand off to AlarmUtil. Both
 * notification paths build the same notification, which opens SplashActivity when tapped. On
 * Android O and later it goes to one low-importance channel, and earlier versions use a plain
 * builder. The request code, builder and message live in fields that each broadcast overwrites.
 */
package com.ralvilia.manifest.anything.dailyAlarm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

import com.ralvilia.manifest.anything.R;
import com.ralvilia.manifest.anything.activity.SplashActivity;

public class AlarmReceiver extends BroadcastReceiver {
    /**
     * Code of the broadcast being handled; it is 0 when the intent has no
     * "REQUEST_CODE_ALARM_NAME" extra.
     */
    int requestCode = 0;
    Notification.Builder nBuilder;
    String notificationMsg = "";
    /**
     * Both notification paths post to this single channel id, so users see and configure one
     * channel for all of them.
     */
    public static final String NOTIFICATION_CHANNEL_ID = "com.ralvilia.manifest.anything.alarm";
    public static final String NOTIFICATION_CHANNEL_NAME = "reminder_attractdesire";
    /**
     * A code that matches none of the four AlarmUtil constants, including the default 0, does
     * nothing.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        requestCode = intent.getIntExtra("REQUEST_CODE_ALARM_NAME", 0);

        if(requestCode == AlarmUtil.CODE_REMINDER){
            setNotification(intent, context);
        }else if(requestCode == AlarmUtil.CODE_AT_7){
            setNotificationAt7(context);
        }else if(requestCode == AlarmUtil.CODE_24){
            AlarmUtil.remind24(context);
        }
        else if(requestCode == AlarmUtil.CODE_3HOUR){
            AlarmUtil.remind3hour(context);
            AlarmUtil.setAlarm(context);
        }
    }

    /**
     * Uses the intent's "NOTIFICATION_MSG" extra as the text and falls back to a generic default
     * when the extra is absent. If the extra is present but holds null, the hashCode call below
     * throws, the catch swallows it, and nothing is posted.
     */
    private void setNotification(Intent intent, Context context) {
        notificationMsg = "notification Msg";
        if (intent != null && intent.hasExtra("NOTIFICATION_MSG")) {
            notificationMsg = intent.getStringExtra("NOTIFICATION_MSG");
        }
        try {
            NotificationManager nManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Tapping the notification opens SplashActivity with the REQUEST_CODE_ALARM_NAME_ID
            // extra. CLEAR_TOP finishes any activities above an existing SplashActivity in the
            // task.
            Intent splashIntent = new Intent(context, SplashActivity.class);
            splashIntent.putExtra("REQUEST_CODE_ALARM_NAME_ID", 11104);
            splashIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Both notification methods use request code 0 and an identical target intent, so they
            // resolve to one shared PendingIntent. FLAG_UPDATE_CURRENT refreshes its extras with
            // the latest ones.
            PendingIntent pendingNotificationIntent = PendingIntent.getActivity(context, 0, splashIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // Equal texts give equal ids, so posting the same message again replaces the earlier
            // notification instead of adding a second one. Different texts appear side by side.
            int notificationId = notificationMsg.hashCode();

            // Channels and the channel-id builder exist only from API 26. Below that, the
            // builder's priority and defaults alone decide how the notification behaves.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channelMessage = NotificationApi.channel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME,
                        NotificationManager.IMPORTANCE_LOW);
                channelMessage.setLightColor(Color.BLUE);
                channelMessage.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                // Creating a channel that already exists does not reset its importance, so this
                // call can safely repeat on every notification.
                nManager.createNotificationChannel(channelMessage);

                // Build the notification pane Builder
                nBuilder = NotificationApi.builder(context, NOTIFICATION_CHANNEL_ID)
                        .setSmallIcon(R.drawable.notification)
                        .setContentTitle(context.getString(R.string.app_name))
                        .setContentText(notificationMsg)
                        .setStyle(new Notification.BigTextStyle().bigText(notificationMsg))
                        .setPriority(Notification.PRIORITY_LOW)
                        .setDefaults(Notification.DEFAULT_VIBRATE)
                        .setAutoCancel(true)
                        .setContentIntent(pendingNotificationIntent)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                                R.mipmap.ic_launcher));

            } else {
                // Build the notification pane Builder
                nBuilder = new Notification.Builder(context)
                        .setSmallIcon(R.drawable.notification)
                        .setContentTitle(context.getString(R.string.app_name))
                        .setContentText(notificationMsg)
                        .setStyle(new Notification.BigTextStyle().bigText(notificationMsg))
                        .setPriority(Notification.PRIORITY_LOW)
                        .setDefaults(Notification.DEFAULT_VIBRATE)
                        .setAutoCancel(true)
                        .setContentIntent(pendingNotificationIntent)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                                R.mipmap.ic_launcher));
            }
            nManager.notify(notificationId, nBuilder.build());
        } catch (Exception e) {
            // Any failure while building or posting is only logged, so the broadcast finishes
            // without a notification.
            e.printStackTrace();
        }
    }

    /**
     * Builds the same notification as setNotification, but with fixed text. Because the text never
     * changes, the id stays constant, and a new post replaces one that is still showing.
     */
    private void setNotificationAt7(Context context) {
        notificationMsg = "It's time to add shifts for today.";
        try {
            NotificationManager nManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            Intent intent = new Intent(context, SplashActivity.class);
            intent.putExtra("REQUEST_CODE_ALARM_NAME_ID", 11104);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent pendingNotificationIntent = PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            int notificationId = notificationMsg.hashCode();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channelMessage = NotificationApi.channel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME,
                        NotificationManager.IMPORTANCE_LOW);
                channelMessage.setLightColor(Color.BLUE);
                channelMessage.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                nManager.createNotificationChannel(channelMessage);
                // Build the notification pane Builder
                nBuilder = NotificationApi.builder(context, NOTIFICATION_CHANNEL_ID)
                        .setSmallIcon(R.drawable.notification)
                        .setContentTitle(context.getString(R.string.app_name))
                        .setContentText(notificationMsg)
                        .setStyle(new Notification.BigTextStyle().bigText(notificationMsg))
                        .setPriority(Notification.PRIORITY_LOW)
                        .setDefaults(Notification.DEFAULT_VIBRATE)
                        .setAutoCancel(true)
                        .setContentIntent(pendingNotificationIntent)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                                R.mipmap.ic_launcher));
            } else {
                // Build the notification pane Builder
                nBuilder = new Notification.Builder(context)
                        .setSmallIcon(R.drawable.notification)
                        .setContentTitle(context.getString(R.string.app_name))
                        .setContentText(notificationMsg)
                        .setStyle(new Notification.BigTextStyle().bigText(notificationMsg))
                        .setPriority(Notification.PRIORITY_LOW)
                        .setDefaults(Notification.DEFAULT_VIBRATE)
                        .setAutoCancel(true)
                        .setContentIntent(pendingNotificationIntent)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                                R.mipmap.ic_launcher));
            }
            nManager.notify(notificationId, nBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
