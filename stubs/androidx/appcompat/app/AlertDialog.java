// Stand-in for AppCompat AlertDialog and its Builder: an android.app.AlertDialog made from
// AlertController.AlertParams.
package androidx.appcompat.app;

import android.content.Context;

public class AlertDialog extends android.app.AlertDialog {

    public AlertDialog(Context context, AlertController.AlertParams params) {
        super(context);
        if (params.mTitle != null) {
            setTitle(params.mTitle);
        }
        if (params.mMessage != null) {
            setMessage(params.mMessage);
        }
        if (params.mPositiveButtonText != null) {
            setButton(BUTTON_POSITIVE, params.mPositiveButtonText, params.mPositiveButtonListener);
        }
        if (params.mNegativeButtonText != null) {
            setButton(BUTTON_NEGATIVE, params.mNegativeButtonText, params.mNegativeButtonListener);
        }
    }

    /** The builder: fill in the parameters P, then call create() to make the dialog. */
    public static class Builder {
        /**
         * Public and setter-less here. AndroidX keeps P private behind setters.
         */
        public final AlertController.AlertParams P = new AlertController.AlertParams();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public AlertDialog create() {
            return new AlertDialog(context, P);
        }
    }
}
