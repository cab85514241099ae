/*
 * Runs one of four fixed actions, chosen by an int code at construction, when a view is tapped.
 * The codes open settings, copy the edit text to the clipboard and close, delete the last
 * character, or open search. Each case casts the host to MainActivity, so a host of another type
 * fails with ClassCastException on tap.
 */
package app.cache.ui;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;

import soo.project.Symbols.MainActivity;
import soo.project.Symbols.SearchActivity;
import soo.project.Symbols.setting.SettingActivity;

public final class ActionClickListener implements View.OnClickListener {

    public final int action;
    public final Object host;

    public ActionClickListener(int action, Object host) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // 0: settings, 1: copy text and close, 2: delete last character, 3: open search
        switch (this.action) {
            case 0:
                ((MainActivity)this.host).startActivity(new Intent(((MainActivity)this.host), SettingActivity.class));
                break;
            case 1:
                String str = MainActivity.getEditText((MainActivity)this.host).getText().toString();
                ClipboardManager manager = ((MainActivity)this.host).clipboardManager;
                // With no clipboard manager the text is not copied, but the activity still
                // finishes.
                if (manager != null) {
                    manager.setText(str);
                }

                ((MainActivity)this.host).finish();
                break;
            case 2:
                CharSequence text = MainActivity.getEditText((MainActivity)this.host).getText();
                int length = text.length();
                // Empty text is left unchanged. For example, "abc" has length 3, becomes "ab", and
                // the cursor is set to 2, the end.
                if (length > 0) {
                    length--;
                    CharSequence currentText = text.subSequence(0, length);
                    MainActivity.getEditText((MainActivity)this.host).setText(currentText);
                    MainActivity.getEditText((MainActivity)this.host).setSelection(length);
                }
                break;
            case 3:
                Activity activity = (MainActivity) this.host;
                Intent intent = new Intent((MainActivity) this.host, SearchActivity.class);
                // Search is started with the "adLoad" extra set to false.
                activity.startActivity(intent.putExtra("adLoad", false));
                break;
            default:
                // Throwing null raises NullPointerException for any code outside 0 to 3.
                throw null;
        }

    }
}
