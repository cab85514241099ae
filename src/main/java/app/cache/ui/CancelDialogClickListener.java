package app.cache.ui;

import android.view.View;

/**
 * Closes the input dialog without saving.
 */
public final class CancelDialogClickListener implements View.OnClickListener {
    public final e.b.k.q dialog;

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
    }

    public CancelDialogClickListener(e.b.k.q dialog) {
        this.dialog = dialog;
    }
}
