/*
 * Pairs an API with its options as a key: two keys are equal when both their api and options
 * fields match through Objects.equals, so they can share a hash-map entry.
 */
package com.google.android.gms.common.api.internal;

import androidx.annotation.RecentlyNonNull;

import java.util.Objects;

public final class ApiKey<O extends com.google.android.gms.common.api.Api.ApiOptions> {
    public com.google.android.gms.common.api.Api<O> api;
    public O options;

    @Override
    @RecentlyNonNull
    public final boolean equals(Object object) {
        if (object==null) return false;
        if (object==this) return true;
        if (!(object instanceof ApiKey)) return false;

        ApiKey other = (ApiKey) object;
        return Objects.equals(this.api, other.api) && Objects.equals(this.options, other.options);
    }

    @Override
    @RecentlyNonNull
    public final int hashCode(){
        // Every key hashes to 0, which stays consistent with equals; hash tables then tell keys
        // apart by equals alone.
        return 0;
    }
}
