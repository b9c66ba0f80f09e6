/*
 * Turns an incoming Firebase Cloud Messaging notification payload into a local system notification
 * with its title and body. On Android 8.0 and later, the "channel2" channel is registered with
 * high importance before posting, because notifications on those versions need a channel.
 */
package com.zennonex.shubhamvashisht;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * The builder and the channel use this same ID, so posted notifications land in the channel
     * created below.
     */
    public static final String CHANNEL_ID_2 = "channel2";
    Context context = this;

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // A message with only a data payload has no notification part to show.
        if (remoteMessage.getNotification() == null) {
            return;
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID_2)
                .setContentTitle(remoteMessage.getNotification().getTitle())
                .setContentText(remoteMessage.getNotification().getBody())
                .setSmallIcon(R.drawable.shortcut);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // Creating a channel with an ID that already exists does not add another channel, so
            // this step can run on every message.
            NotificationChannel channel2 = new NotificationChannel(CHANNEL_ID_2, "CHANNEL_NAME", NotificationManager.IMPORTANCE_HIGH);
            channel2.setDescription("Channel  Desc");
            builder.setChannelId(CHANNEL_ID_2);

            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel2);
            }
        }

        // Because the ID is fixed at 123, each new message replaces the previous notification if
        // that one is still shown.
        notificationManager.notify(123, builder.build());

    }
}
