package com.google.android.gms.common.api.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.android.gms.common.api.Api;

import org.junit.Test;

public class ApiKeyTest {
    private static final Api.ApiOptions OPTIONS = new Api.ApiOptions() {
    };

    private static ApiKey<Api.ApiOptions> key(Api<Api.ApiOptions> api, Api.ApiOptions options) {
        ApiKey<Api.ApiOptions> key = new ApiKey<>();
        key.api = api;
        key.options = options;
        return key;
    }

    @Test
    public void keysAreEqualExactlyWhenTheirApiAndOptionsAre() {
        Api<Api.ApiOptions> api = new Api<>();
        assertEquals(key(api, OPTIONS), key(api, OPTIONS));
        assertNotEquals(key(api, OPTIONS), key(new Api<>(), OPTIONS));
        assertNotEquals(key(api, OPTIONS), key(api, null));
    }
}
