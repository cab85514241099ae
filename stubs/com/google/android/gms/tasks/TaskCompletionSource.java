// Stand-in for Play services' TaskCompletionSource: only there so existing code compiles.
package com.google.android.gms.tasks;

/**
 * Empty here; the real class offers getTask, setResult and setException.
 */
public class TaskCompletionSource<T> {
}
