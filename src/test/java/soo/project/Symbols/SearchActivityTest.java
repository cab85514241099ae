/*
 * Checks the symbol search screen under Robolectric. Before each test the database singleton is
 * reset and the search table is filled with six rows in Japanese, Korean and Spanish. open sets
 * the default locale and builds SearchActivity, and the tests then type into the input field.
 * Support.idleUntil drains the main looper until the adapter's items hold the expected
 * descriptions. The checks cover filtering, copying a tapped symbol, late or stale results, and
 * the language fallback, and restoreLocale puts back the locale that open changed.
 */
package soo.project.Symbols;

import static org.junit.Assert.assertEquals;
import static soo.project.Symbols.Support.clipboard;
import static soo.project.Symbols.Support.findText;
import static soo.project.Symbols.Support.idleUntil;
import static soo.project.Symbols.Support.settle;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.cache.ui.SearchAdapter;
import app.search.db.SearchDao;
import app.search.db.SearchResult;
import soo.project.Symbols.db.SymbolDatabase;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    private final Locale locale = Locale.getDefault();

    @Before
    public void fillSearchTable() {
        // Cleared so getInstance does not hand back the database of an earlier test; the row
        // counts below assume only these six rows.
        SymbolDatabase.INSTANCE = null;
        SearchDao dao = SymbolDatabase.getInstance(App.getInstance()).searchDao();
        dao.insert(new SearchResult(null, "★", "星", "ja"));
        dao.insert(new SearchResult(null, "☆", "白い星", "ja"));
        dao.insert(new SearchResult(null, "♥", "ハート", "ja"));
        // ★ is stored under three languages, so a search must filter by language as well as text:
        // Japanese sees three rows, Korean one, Spanish two.
        dao.insert(new SearchResult(null, "★", "별", "ko"));
        dao.insert(new SearchResult(null, "★", "estrella", "es"));
        dao.insert(new SearchResult(null, "♥", "corazón", "es"));
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    private static RecyclerView results(SearchActivity activity) {
        return activity.findViewById(R.id.recyclerView);
    }

    private static List<String> shown(SearchActivity activity) {
        List<String> names = new ArrayList<>();
        // Reads the adapter's items in adapter order, not the row views, so it reflects what the
        // adapter holds.
        for (SearchResult result : ((SearchAdapter) results(activity).getAdapter()).items) names.add(result.description);
        return names;
    }

    private static SearchActivity open(Locale language) {
        // Set before the activity is built, because the language decides which rows appear.
        Locale.setDefault(language);
        return Robolectric.buildActivity(SearchActivity.class).setup().get();
    }

    @Test
    public void typedTextFiltersDescriptionsAndTapCopies() {
        SearchActivity activity = open(Locale.JAPANESE);
        // With no text typed yet, all three Japanese rows are listed.
        idleUntil(() -> shown(activity).size() == 3);

        ((EditText) activity.findViewById(R.id.inputField)).setText("星");
        // 星 occurs in 星 and 白い星 but not in ハート, so two rows remain in this order.
        idleUntil(() -> shown(activity).equals(List.of("星", "白い星")));
        // The symbol of 白い星 is drawn on a Button; tapping it must leave ☆ as the clipboard's text.
        idleUntil(() -> findText(results(activity), Button.class, "☆") != null);
        findText(results(activity), Button.class, "☆").performClick();
        assertEquals("☆", clipboard());
    }

    @Test
    public void resultsReachTheListOnTheMainThreadAndOnlyForTheNewestText() throws Exception {
        SearchActivity activity = open(Locale.JAPANESE);
        idleUntil(() -> shown(activity).size() == 3);
        EditText input = activity.findViewById(R.id.inputField);

        // The list keeps its rows until the main thread runs.
        input.setText("白");
        // Sleeping without idling the main looper lets a background search finish but not deliver,
        // so the list must still show all three rows.
        Thread.sleep(300);
        assertEquals(3, shown(activity).size());
        idleUntil(() -> shown(activity).equals(List.of("白い星")));

        List<String> listed = new ArrayList<>();
        // From here on, every row view added to the list records its description, so rows from a
        // stale search would show up in listed.
        results(activity).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                listed.add(((TextView) child.findViewById(R.id.description)).getText().toString());
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        // A search overtaken by newer text never reaches the list.
        input.setText("ハ");
        // ハ alone would match ハート; typed right after it, 星 must keep that earlier search from ever
        // adding its row.
        input.setText("星");
        idleUntil(() -> shown(activity).equals(List.of("星", "白い星")));
        // Keeps draining the looper for a while so a late result for ハ would still have time to
        // arrive.
        settle();
        // Exactly two additions: the rows for 星, and nothing from ハ.
        assertEquals(List.of("星", "白い星"), listed);
    }

    @Test
    public void languageChoosesTheRowsAndOthersFallBackToSpanish() {
        SearchActivity korean = open(Locale.KOREAN);
        // Korean has a single row, ★ described as 별.
        idleUntil(() -> shown(korean).equals(List.of("별")));

        // No row is stored for German, so the Spanish rows are shown instead.
        SearchActivity german = open(Locale.GERMAN);
        idleUntil(() -> shown(german).equals(List.of("estrella", "corazón")));
        ((EditText) german.findViewById(R.id.inputField)).setText("zz");
        idleUntil(() -> shown(german).isEmpty());
    }
}
