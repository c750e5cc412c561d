/*
 * Turns each incoming Firebase Cloud Messaging notification into a local notification on the
 * "MyNotification" channel, showing its title and body. A fixed notification id of 0 means each
 * new one replaces the previous one.
 */
package makemoney.spinandearn.readandearn;

import android.app.NotificationManager;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyMessagingService extends FirebaseMessagingService {

    public MyMessagingService() {
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // Takes the title and body from the message's notification payload. Data fields are not
        // read.
        showNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody());
    }

    public void showNotification(String title, String messageBody) {

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "MyNotification").setContentTitle(title).setSmallIcon(R.drawable.icone_android).setAutoCancel(true).setContentText(messageBody);
        // Reusing id 0 replaces any notification this service posted earlier.
        getSystemService(NotificationManager.class).notify(0, notificationBuilder.build());
    }
}
