package makemoney.spinandearn.readandearn;

import android.app.NotificationManager;

import b.h.a.g_2;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyMessagingService extends FirebaseMessagingService {

    public MyMessagingService() {
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // Passes the notification's title and body, in that order.
        showNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody());
    }

    public void showNotification(String title, String messageBody) {

        // The builder uses channel id "MyNotification" with the given title and body.
        g_2.d_2 notificationBuilder = new g_2.d_2(this, "MyNotification").c(title).c(R.drawable.icone_android).a(true).b(messageBody);
        getSystemService(NotificationManager.class).notify(0, notificationBuilder.a());
    }
}
