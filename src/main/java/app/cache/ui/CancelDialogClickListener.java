/*
 * Click listener that closes the given dialog with dismiss, so any dismiss listener set on that
 * dialog also runs.
 */
package app.cache.ui;

import android.view.View;

public final class CancelDialogClickListener implements View.OnClickListener {
    public final androidx.appcompat.app.AppCompatDialog dialog;

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
    }

    public CancelDialogClickListener(androidx.appcompat.app.AppCompatDialog dialog) {
        this.dialog = dialog;
    }
}
