package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

/**
 * Callbacks for a connection: onConnected receives the connection hint bundle, and
 * onConnectionSuspended receives an int cause.
 */
public interface ConnectionCallbacks {
    void onConnected(Bundle connectionHint);
    void onConnectionSuspended(@RecentlyNonNull int cause);
}
