package soo.project.Symbols;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static soo.project.Symbols.Support.clipboard;
import static soo.project.Symbols.Support.findText;
import static soo.project.Symbols.Support.idleUntil;
import static soo.project.Symbols.Support.search;
import static soo.project.Symbols.Support.settle;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.cache.ui.TabType;
import app.cache.util.Prefs;
import soo.project.Symbols.db.SymbolDatabase;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        // Clears the static instance left by an earlier test, since Robolectric gives each test a
        // new application.
        SymbolDatabase.INSTANCE = null;
        // No import runs unless a test asks for one, so none outlives its test.
        Prefs.INSTANCE.putInt("migration_version", 3);
    }

    /**
     * setup() takes the activity through create, start and resume, so its views exist on return.
     */
    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static String[] tabNames(TabLayout tabs) {
        String[] names = new String[tabs.getTabCount()];
        for (int i = 0; i < names.length; i++) names[i] = tabs.getTabAt(i).getText().toString();
        return names;
    }

    /**
     * "%" matches every description, so this counts all imported rows of the three languages.
     */
    private static int imported() {
        return search("%", "ko").size() + search("%", "es").size() + search("%", "ja").size();
    }

    @Test
    public void startShowsInputButtonsAndTabsInStepWithThePager() {
        MainActivity activity = launch();
        for (int id : new int[]{R.id.searchInput, R.id.searchButton, R.id.clearButton, R.id.backButton,
                R.id.menuButton, R.id.adView}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // With no saved tab order, the tabs follow the TabType declaration order.
        String[] expected = Arrays.stream(TabType.values()).map(TabType::getTabName).toArray(String[]::new);
        assertEquals(Arrays.asList(expected), Arrays.asList(tabNames(tabs)));
        assertEquals(expected.length, pager.getAdapter().getCount());

        // Selection must follow in both directions: tab to pager, then pager to tab.
        tabs.getTabAt(2).select();
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(1);
        assertEquals(1, tabs.getSelectedTabPosition());
    }

    @Test
    public void savedTabOrderIsShownAndUnknownNamesGetNoTab() {
        // "Nothing" is no tab name, so the strip shows only the other two.
        Prefs.INSTANCE.putStringList("tab_setting", Arrays.asList("Math", "Custom", "Nothing"));
        MainActivity activity = launch();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(Arrays.asList("Math", "Custom"), Arrays.asList(tabNames(tabs)));
        // The pager still counts three pages while the strip shows two tabs.
        assertEquals(3, pager.getAdapter().getCount());
        // "±" appears only if the Math page was built.
        assertTrue(findText(pager, Button.class, "±") != null);
    }

    @Test
    public void firstLaunchImportsEveryListOnceAndTheNextLaunchNothing() {
        // Version 0 makes every list import.
        Prefs.INSTANCE.putInt("migration_version", 0);
        launch();
        // The 15 rows span ko, es and ja. The version-two test shows the Japanese list alone gives
        // 5.
        idleUntil(() -> imported() == 15);
        assertEquals(3, Prefs.INSTANCE.getInt("migration_version"));
        assertEquals("estrella", search("%estrella%", "es").get(0).description);

        // The stored version is now 3, so this launch must add no rows.
        launch();
        settle();
        assertEquals(15, imported());
    }

    @Test
    public void storedVersionTwoImportsOnlyJapanese() {
        // From version 2, only the Japanese list is still due.
        Prefs.INSTANCE.putInt("migration_version", 2);
        launch();
        idleUntil(() -> search("%", "ja").size() == 5);
        settle();
        assertEquals(5, imported());
        assertEquals(3, Prefs.INSTANCE.getInt("migration_version"));
    }

    @Test
    public void storedVersionThreeImportsNothing() {
        Prefs.INSTANCE.putInt("migration_version", 3);
        launch();
        settle();
        assertEquals(0, imported());
    }

    @Test
    public void symbolTapCopiesAndLongPressAppendsToTheInput() {
        MainActivity activity = launch();
        Button star = findText(activity.findViewById(R.id.viewPager), Button.class, "★");
        star.performClick();
        assertEquals("★", clipboard());
        // Each long press appends, so two presses give two stars.
        star.performLongClick();
        star.performLongClick();
        assertEquals("★★", ((EditText) activity.findViewById(R.id.searchInput)).getText().toString());
    }

    @Test
    public void symbolPageRecreatedByTheSystemKeepsItsSymbols() throws Exception {
        MainActivity activity = launch();
        Fragment page = ((ViewPager) activity.findViewById(R.id.viewPager)).getAdapter().getItem(0);
        // As the system does: the no-argument constructor, then the saved arguments.
        Fragment recreated = page.getClass().getDeclaredConstructor().newInstance();
        recreated.setArguments(page.getArguments());
        FrameLayout container = new FrameLayout(activity);
        activity.getSupportFragmentManager().add(recreated, container);
        assertTrue(findText(container, Button.class, "★") != null);
    }

    @Test
    public void inputToolsCopyDeleteAndClear() {
        MainActivity activity = launch();
        EditText input = activity.findViewById(R.id.searchInput);
        // The copy turns the newline into a space: "a\nb" becomes "a b".
        input.setText("a\nb");
        activity.findViewById(R.id.searchButton).performClick();
        assertEquals("a b", clipboard());

        View delete = activity.findViewById(R.id.clearButton);
        // A click deletes one character and a long press clears the field. A click on an empty
        // field leaves it empty.
        delete.performClick();
        assertEquals("a\n", input.getText().toString());
        delete.performLongClick();
        assertEquals("", input.getText().toString());
        delete.performClick();
        assertEquals("", input.getText().toString());
    }
}
