// Stand-in for AndroidX NotificationCompat (androidx.core.app.NotificationCompat), only the members this app calls.
package androidx.core.app;

import android.app.Notification;
import android.content.Context;

public class NotificationCompat {

    /** Stand-in for NotificationCompat.Builder, over the framework Notification.Builder. */
    public static class Builder {
        private final Notification.Builder builder;

        public Builder(Context context, String channelId) {
            // Unlike AndroidX, which also supports releases before API 26, this constructor needs
            // API 26 or later.
            builder = new Notification.Builder(context, channelId);
        }

        public Builder setContentTitle(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        public Builder setSmallIcon(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        public Notification build() {
            return builder.build();
        }
    }
}
