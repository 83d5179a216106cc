/*
 * Receives Firebase Cloud Messaging data messages and acts on the payload's type value. For type
 * "1" it builds a PostModel from the postid, text and subject keys. It saves that model as JSON in
 * the Room notification table and then shows a notification that opens CommentActivity for that
 * post. For type "99" it copies the ad settings in the payload into AppPref. The type field set in
 * onMessageReceived is read later by AddNotification, so PostNotification must run after it is
 * set.
 */
package com.ralvilia.manifest.anything.FireBase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.ralvilia.manifest.anything.Database.AppDatabase;
import com.ralvilia.manifest.anything.R;
import com.ralvilia.manifest.anything.activity.CommentActivity;
import com.ralvilia.manifest.anything.data.post.PostModel;
import com.ralvilia.manifest.anything.modal.NotificationModel;
import com.ralvilia.manifest.anything.modal.adModel;
import com.ralvilia.manifest.anything.util.AppPref;
import com.ralvilia.manifest.anything.util.Constant;

import java.util.Random;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private final String TAG = "MyFirebaseMsgService";
    private final String default_notification_channel_id = "com.ralvilia.manifest.anything";
    private final String notification_channel_name = "attract";
    /**
     * Set from each incoming message and read again by AddNotification as the type stored with the
     * row.
     */
    String type;
    PostModel postModel;
    AppDatabase db;

    @Override
    public void onMessageReceived(final RemoteMessage remoteMessage) {

        // A message with an empty data payload is ignored entirely.
        if (remoteMessage.getData().size() > 0) {

            type = remoteMessage.getData().get("type");
            if ("1".equals(type)) {
                postModel = new PostModel(
                        remoteMessage.getData().get("postid"),
                        remoteMessage.getData().get("text"),
                        remoteMessage.getData().get("subject")
                );
                PostNotification(this, postModel);
            }
            // If the message has no type key, get returns null and the equals call throws. The
            // catch swallows that, so the message does nothing more.
            try {
                if (remoteMessage.getData().get("type").equals("99")) {
                    adModel ad_model = new adModel();
                    ad_model.setAppOpen(remoteMessage.getData().get("app_open"));
                    ad_model.setInterstitial(remoteMessage.getData().get("interstitial"));
                    ad_model.setBanner(remoteMessage.getData().get("banner"));
                    ad_model.setNativeAd(remoteMessage.getData().get("native_ad"));
                    ad_model.setRewarded(remoteMessage.getData().get("rewarded"));
                    ad_model.setPublisherId(remoteMessage.getData().get("publisher_id"));
                    ad_model.setAppId(remoteMessage.getData().get("app_id"));
                    ad_model.setAdType(remoteMessage.getData().get("ad_type"));
                    // Keys missing from the payload reach the setters as null, because Map.get
                    // returns null for them.
                    AppPref.setAdModel(ad_model);
                    Log.e(TAG, "type:" + remoteMessage.getData().get("type") + " => " + remoteMessage.getData().get("ad_type"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Saves the post to the database before notifying, so the notification list screen has the row
     * even if the user dismisses the system notification.
     */
    public void PostNotification(Context context, PostModel postModel) {
        AddNotification(context, Constant.modelToJson(postModel));
        int icon = R.drawable.notification;
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, default_notification_channel_id);
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent myintent = new Intent(context, CommentActivity.class);
        myintent.putExtra("Isfrom", true);
        myintent.putExtra("post_id", postModel.getPostid());
        // PendingIntent matching ignores extras but does compare the action. A timestamp action
        // therefore gives each notification its own PendingIntent with its own post_id, instead of
        // reusing an earlier one that also has request code 1.
        myintent.setAction(Long.toString(System.currentTimeMillis()));
        PendingIntent contentIntent = PendingIntent.getActivity(context, 1, myintent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        // Ids fall in the range 0 to 99. A later post that draws the same id as one still showing,
        // for example 42 twice, replaces it in the shade.
        int notificationId = new Random().nextInt(100);


        // From API 26 a notification only appears on a channel that exists, so the channel with
        // the builder's id is created before notify.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(default_notification_channel_id, notification_channel_name, NotificationManager.IMPORTANCE_HIGH);

            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300});
            mNotificationManager.createNotificationChannel(notificationChannel);
        }

        // The small and the expanded layouts get the same escaped post text and the same new-post
        // label. DecoratedCustomViewStyle places them under the system header.
        RemoteViews remoteSmallView = new RemoteViews(context.getPackageName(), R.layout.notification_small);
        RemoteViews remoteLargeView = new RemoteViews(context.getPackageName(), R.layout.notification_quotes);
        remoteSmallView.setTextViewText(R.id.title, Constant.getEscapeString(postModel.getText()));
        remoteSmallView.setTextViewText(R.id.title1, getString(R.string.new_post));
        remoteLargeView.setTextViewText(R.id.title, Constant.getEscapeString(postModel.getText()));
        remoteLargeView.setTextViewText(R.id.title1, getString(R.string.new_post));
        mBuilder.setContentTitle(Constant.getEscapeString(postModel.getText()))
                .setSmallIcon(icon).setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setCustomContentView(remoteSmallView)
                .setCustomBigContentView(remoteLargeView)
                .setAutoCancel(true)
                .setContentIntent(contentIntent);

        mNotificationManager.notify(notificationId, mBuilder.build());
    }


    @Override
    public void onNewToken(String token) {
        Log.d(TAG, "Refreshed token");
        sendRegistrationToServer(token);
    }

    /**
     * The token argument is not used. The install subscribes to the AllBest topic, and only
     * whether that succeeded is logged.
     */
    private void sendRegistrationToServer(String token) {
        FirebaseMessaging.getInstance().subscribeToTopic("AllBest").addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                Log.d(TAG, "subscribeToTopic onComplete" + task.isSuccessful());
            }
        });
    }

    /**
     * Reads the type field, so it relies on onMessageReceived having set it first; for example,
     * Integer.parseInt turns "1" into 1 for the stored row. The insert runs synchronously on the
     * calling thread, which AppDatabase allows even on the main thread.
     */
    public void AddNotification(Context context, String json) {
        db = AppDatabase.getAppDatabase(context);
        NotificationModel notificationModel = new NotificationModel(Constant.getUniqueId(), Integer.parseInt(type), json, System.currentTimeMillis());
        db.notificationDao().insert(notificationModel);
    }

}
