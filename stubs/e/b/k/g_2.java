// Stand-in for AppCompat AlertDialog and its Builder (a): an android.app.AlertDialog made from
// AlertController.b parameters.
package e.b.k;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

public class g_2 extends AlertDialog {

    public g_2(Context context, AlertController.b params) {
        super(context);
        if (params.f != null) {
            setTitle(params.f);
        }
        if (params.h != null) {
            setMessage(params.h);
        }
        if (params.i != null) {
            setButton(BUTTON_POSITIVE, params.i, params.j);
        }
        if (params.k != null) {
            setButton(BUTTON_NEGATIVE, params.k, params.l);
        }
    }

    /** The builder: fill in the parameters a, then call a() to make the dialog. */
    public static class a {
        public final AlertController.b a = new AlertController.b();
        private final Context context;

        public a(Context context) {
            this.context = context;
        }

        public g_2 a() {
            return new g_2(context, a);
        }
    }
}
