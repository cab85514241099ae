// Stand-in for Play services' Status: only there so existing code compiles.
package com.google.android.gms.common.api;

/**
 * Empty here; the real Status has getStatusCode and isSuccess.
 */
public class Status {
}
