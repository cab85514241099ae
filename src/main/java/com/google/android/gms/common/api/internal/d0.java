package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

import java.util.Map;

/**
 * Keys of type ApiKey all hash to 0, so lookups in map apiKeys depend on equals.
 */
public final class d0 {
    public Map<ApiKey<?>, Boolean> apiKeys;
    public Map<com.google.android.gms.tasks.TaskCompletionSource<?>, Boolean> taskSources;

    public final void a(boolean completed, Status status){
        throw null;
    }
}
