// Stand-in for AppCompat AlertController: only its parameter holder AlertParams, read by the
// stand-in AlertDialog.
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {

    /** The dialog's parameters. */
    public static class AlertParams {
        public CharSequence mTitle;
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
    }
}
