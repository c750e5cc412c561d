// Stand-in for AndroidX ActivityCompat (androidx.core.app.ActivityCompat), only the members this app calls.
package androidx.core.app;

import android.app.Activity;

public class ActivityCompat {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
