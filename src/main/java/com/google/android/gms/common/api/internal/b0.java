/*
 * Abstract lifecycle callback that also listens for dialog cancellation, completed by subclasses.
 */
package com.google.android.gms.common.api.internal;

import android.content.DialogInterface;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public abstract class b0 extends LifecycleCallback implements DialogInterface.OnCancelListener {
}
