/*
 * Dialog button listener that does nothing; its single shared INSTANCE serves where a button needs
 * only AlertDialog's own dismissal.
 */
package app.cache.ui;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    public static final NoOpClickListener INSTANCE;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }

    static {
        NoOpClickListener listener = new NoOpClickListener();
        INSTANCE = listener;
    }
}
