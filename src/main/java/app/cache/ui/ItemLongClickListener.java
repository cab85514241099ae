/*
 * Handles a long press on a string list row by reading the text currently shown on the row's
 * button and publishing it on the shared event bus, then reporting the press as consumed.
 */
package app.cache.ui;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.cache.util.RxEventBus;

public final class ItemLongClickListener implements View.OnLongClickListener {
    /**
     * The holder is read when the press happens, not when the listener is made, so a recycled
     * holder reports whatever text it shows at that moment.
     */
    public final StringListAdapter.StringHolder holder;

    public ItemLongClickListener(StringListAdapter.StringHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View it) {
        String text = this.holder.button.getText().toString();
        if (text == null) {
            Intrinsics.checkNotNullParameter(text, "string");
            throw null;
        }
        // Sends the long-pressed text to the event bus.
        RxEventBus.instance.publish(text);
        // Returning true consumes the long press, so Android does not also run the button's click
        // listener for the same gesture.
        return true;
    }
}
