package app.cache.ui;

import android.content.DialogInterface;
import android.view.View;

import soo.project.Symbols.util.ViewsKt;

/**
 * Hides the keyboard from the fragment's view when the input dialog is dismissed.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final CustomFragment fragment;

    @Override
    public final void onDismiss(DialogInterface it) {
        // Same null check as on cancel, since the dialog can close after the view is gone.
        View v = this.fragment.getView();
        if (v != null) {
            ViewsKt.hideKeyboard(v);
        }
    }

    public DialogDismissListener(CustomFragment fragment) {
        this.fragment = fragment;
    }
}
