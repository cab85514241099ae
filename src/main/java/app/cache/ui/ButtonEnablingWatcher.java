/*
 * Text watcher that keeps a button enabled only while the watched text is non-empty, checking
 * after each edit; the before and on-change callbacks do nothing.
 */
package app.cache.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

public final class ButtonEnablingWatcher implements TextWatcher {
    public final Button button;

    @Override
    public void afterTextChanged(Editable s) {
        if (s != null) {
            Button target = this.button;
            if (target != null) {
                // Example: typing "a" gives length 1 and enables the button; deleting it gives 0
                // and disables it. A null Editable also disables it.
                boolean enabled = s.length() > 0;
                target.setEnabled(enabled);
            }
        } else if (this.button != null) {
            this.button.setEnabled(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public ButtonEnablingWatcher(Button button) {
        this.button = button;
    }
}
