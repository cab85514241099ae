package app.cache.ui;

import android.content.DialogInterface;
import android.view.View;

import soo.project.Symbols.util.ViewsKt;

/**
 * Hides the keyboard from the fragment's view when the input dialog is cancelled.
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final CustomFragment fragment;

    @Override
    public final void onCancel(DialogInterface it) {
        // The view is null before it is created and after it is destroyed, so it is checked.
        View v = this.fragment.getView();
        if (v != null) {
            ViewsKt.hideKeyboard(v);
        }
    }

    public DialogCancelListener(CustomFragment fragment) {
        this.fragment = fragment;
    }
}
