package app.cache.ui;

import android.content.DialogInterface;
import android.view.View;

import g.d.b.a.g.a.dn;

/**
 * Runs dn.a on the fragment's view when the input dialog is dismissed.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final CustomFragment fragment;

    @Override
    public final void onDismiss(DialogInterface it) {
        // Same null check as on cancel, since the dialog can close after the view is gone.
        View v = this.fragment.L;
        if (v != null) {
            dn.a(v);
        }
    }

    public DialogDismissListener(CustomFragment fragment) {
        this.fragment = fragment;
    }
}
