// Stand-in for Crashlytics' Crashlytics kit (com.crashlytics.android.Crashlytics); does nothing.
package c.f.a;

import e.a.a.a.Kit;

public class a_2 extends Kit {
    public a_2() {
    }
}
