// Stand-in for Fabric's Fabric (io.fabric.sdk.android.Fabric); starting kits does nothing.
package e.a.a.a;

import android.content.Context;

public final class f_2 {
    private static final f_2 INSTANCE = new f_2();

    private f_2() {
    }

    /** with(Context, Kit...). */
    public static f_2 a(Context context, Kit... kits) {
        return INSTANCE;
    }
}
