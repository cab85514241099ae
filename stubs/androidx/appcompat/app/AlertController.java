// Stand-in for AppCompat AlertController: only its parameter holder b, read by the stand-in
// AlertDialog e.b.k.g_2.
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {

    /** The dialog's parameters. */
    public static class b {
        /** Title. */
        public CharSequence f;
        /** Message. */
        public CharSequence h;
        /** Positive button text. */
        public CharSequence i;
        /** Positive button listener. */
        public DialogInterface.OnClickListener j;
        /** Negative button text. */
        public CharSequence k;
        /** Negative button listener. */
        public DialogInterface.OnClickListener l;
    }
}
