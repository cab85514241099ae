// Stand-in for Play services' Api with its options marker ApiOptions: only there so existing code
// compiles.
package com.google.android.gms.common.api;

public class Api<O extends Api.ApiOptions> {

    public interface ApiOptions {
    }
}
