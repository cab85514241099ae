// Stand-in for a Play services marker interface, known only by its shrunk name d: only there so
// existing code compiles.
package com.google.android.gms.common.api;

public interface d {
}
