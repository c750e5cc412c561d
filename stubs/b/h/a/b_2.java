// Stand-in for AndroidX ActivityCompat (androidx.core.app.ActivityCompat), only the members this app calls.
package b.h.a;

import android.app.Activity;

public class b_2 {
    /** requestPermissions(Activity, String[], int). */
    public static void a(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
