// Stand-in for Fabric's Kit (io.fabric.sdk.android.Kit), the type of the kits passed to Fabric.with; the app never names it.
package io.fabric.sdk.android;

public abstract class Kit {
}
