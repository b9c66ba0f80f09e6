/*
 * Builds the messaging service with Robolectric, hands it RemoteMessage objects made from Bundles,
 * and reads what it posted through the NotificationManager shadow. One test sends two notification
 * messages in a row and expects a single notification, id 123, that carries the second message's
 * title and text on a channel that must exist. The other sends a data-only payload and expects
 * nothing posted.
 */
package com.zennonex.shubhamvashisht;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    /**
     * The title and body keys are read as the notification part of the message, which the asserted
     * title and text come from.
     */
    private static RemoteMessage message(String title, String body) {
        Bundle data = new Bundle();
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.title", title);
        data.putString("gcm.n.body", body);
        return new RemoteMessage(data);
    }

    @Test
    public void aNewerMessageReplacesTheNotification() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(message("Sale", "Old news"));
        service.onMessageReceived(message("Update", "New shortcuts"));

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // One notification after two messages shows that the second post reused the same id rather
        // than adding a second one.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getNotification(123);
        assertEquals("Update", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("New shortcuts", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("channel2", notification.getChannelId());
        // getChannelId only names the channel, so the manager is asked separately whether that
        // channel was created.
        assertNotNull(manager.getNotificationChannel("channel2"));
    }

    @Test
    public void aMessageWithOnlyDataPostsNothing() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        Bundle data = new Bundle();
        // Only a custom data key is set, with no notification keys.
        data.putString("shortcut", "Ctrl+T");
        service.onMessageReceived(new RemoteMessage(data));

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
    }
}
