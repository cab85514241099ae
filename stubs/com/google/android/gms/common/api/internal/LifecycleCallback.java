// Stand-in for Play services' LifecycleCallback: only there so existing code compiles.
package com.google.android.gms.common.api.internal;

public abstract class LifecycleCallback {
    public LifecycleCallback() {
    }
}
