/*
 * Long-press listener that empties the activity's edit text; returning false reports the long
 * click as not consumed.
 */
package app.cache.ui;

import android.view.View;

import soo.project.Symbols.MainActivity;

public final class ClearTextLongClickListener implements View.OnLongClickListener {
    public final MainActivity activity;

    @Override
    public final boolean onLongClick(View it) {
        MainActivity.getEditText(this.activity).setText("");
        return false;
    }

    public ClearTextLongClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
