package app.cache.ui;

import android.content.DialogInterface;
import android.view.View;

import g.d.b.a.g.a.dn;

/**
 * Runs dn.a on the fragment's view when the input dialog is cancelled.
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final CustomFragment fragment;

    @Override
    public final void onCancel(DialogInterface it) {
        // The view is null before it is created and after it is destroyed, so it is checked.
        View v = this.fragment.L;
        if (v != null) {
            dn.a(v);
        }
    }

    public DialogCancelListener(CustomFragment fragment) {
        this.fragment = fragment;
    }
}
