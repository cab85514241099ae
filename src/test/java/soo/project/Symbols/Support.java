/*
 * Background work runs on other threads and posts its results to the main looper, so the waits
 * here drain that looper repeatedly between short sleeps instead of once. The view and clipboard
 * lookups read back what the tests then assert on.
 */
package soo.project.Symbols;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;
import java.util.function.BooleanSupplier;

import app.search.db.SearchResult;
import soo.project.Symbols.db.SymbolDatabase;

/** Shared steps of the tests: waiting for background work, finding views, reading the database. */
final class Support {
    private Support() {
    }

    /** Runs the main looper until the condition holds, while background coroutines finish. */
    static void idleUntil(BooleanSupplier condition) {
        // A ten-second limit; fail throws AssertionError, which ends the loop.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Drained before each check so results already posted from background threads are
            // applied first.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out");
            try {
                // A 20 ms pause gives background threads time to post without a busy spin.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Waits a little for background work that should not happen. */
    static void settle() {
        long end = System.currentTimeMillis() + 300;
        // True only after 300 ms, so the looper keeps being drained for that whole time, well
        // inside idleUntil's ten-second limit.
        idleUntil(() -> System.currentTimeMillis() > end);
    }

    static <T extends TextView> T findText(View root, Class<T> type, String text) {
        // contentEquals compares characters of any CharSequence, spanned text included; the search
        // is depth-first in child order, the first match wins and null means none.
        if (type.isInstance(root) && text.contentEquals(((TextView) root).getText())) return type.cast(root);
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = findText(group.getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) App.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        // getPrimaryClip is null when nothing was copied, which makes this line throw a
        // NullPointerException.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    static List<SearchResult> search(String pattern, String country) {
        return SymbolDatabase.getInstance(App.getInstance()).searchDao().findByDescription(pattern, country);
    }
}
