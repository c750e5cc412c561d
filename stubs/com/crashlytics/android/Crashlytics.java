// Stand-in for Crashlytics' Crashlytics kit (com.crashlytics.android.Crashlytics); does nothing.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
    public Crashlytics() {
    }
}
