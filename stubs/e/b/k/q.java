// Stand-in for AppCompatDialog: a plain Android Dialog.
package e.b.k;

import android.app.Dialog;
import android.content.Context;

public class q extends Dialog {

    public q(Context context, int theme) {
        super(context, theme);
    }
}
