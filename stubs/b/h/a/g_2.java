// Stand-in for AndroidX NotificationCompat (androidx.core.app.NotificationCompat), only the members this app calls.
package b.h.a;

import android.app.Notification;
import android.content.Context;

public class g_2 {

    /** Stand-in for NotificationCompat.Builder, over the framework Notification.Builder. */
    public static class d_2 {
        private final Notification.Builder builder;

        public d_2(Context context, String channelId) {
            builder = new Notification.Builder(context, channelId);
        }

        /** setContentTitle(CharSequence). */
        public d_2 c(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        /** setSmallIcon(int). */
        public d_2 c(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        /** setAutoCancel(boolean). */
        public d_2 a(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
            return this;
        }

        /** setContentText(CharSequence). */
        public d_2 b(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        /** build(). */
        public Notification a() {
            return builder.build();
        }
    }
}
