/*
 * Declares an empty sub-interface that adds no members of its own.
 */
package com.google.android.gms.common.api.internal;

public interface c0 extends com.google.android.gms.common.api.d {
}
