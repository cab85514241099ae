package soo.project.Symbols;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static soo.project.Symbols.Support.findText;
import static soo.project.Symbols.Support.idleUntil;
import static soo.project.Symbols.Support.settle;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.room.RoomSQLiteQuery;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import app.cache.ui.TabType;
import app.search.db.SymbolDaoImpl;
import app.search.db.SymbolEntity;
import app.search.db.SymbolQueryCallable;
import soo.project.Symbols.db.SymbolDatabase;

@RunWith(RobolectricTestRunner.class)
public class CustomFragmentTest {
    private ViewPager pager;

    @Before
    public void openCustomTab() {
        SymbolDatabase.INSTANCE = null;
        app.cache.util.Prefs.INSTANCE.putInt("migration_version", 3);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        pager = activity.findViewById(R.id.viewPager);
        pager.setCurrentItem(TabType.CUSTOM.ordinal());
    }

    private static List<String> stored() throws Exception {
        SymbolDaoImpl dao = (SymbolDaoImpl) SymbolDatabase.getInstance(App.getInstance()).symbolDao();
        List<String> symbols = new ArrayList<>();
        for (Object row : (List<?>) new SymbolQueryCallable(dao, RoomSQLiteQuery.acquire("SELECT * From symbols", 0)).call()) {
            symbols.add(((SymbolEntity) row).symbol);
        }
        return symbols;
    }

    private Dialog openAddDialog() {
        pager.findViewById(R.id.addButton).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private void add(String text) {
        Dialog dialog = openAddDialog();
        ((EditText) dialog.findViewById(R.id.inputText)).setText(text);
        dialog.findViewById(R.id.ok_button).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void addedSymbolIsSavedAndShownByTheLiveList() throws Exception {
        add("♣");
        idleUntil(() -> findText(pager, Button.class, "♣") != null);
        assertEquals(List.of("♣"), stored());
    }

    @Test
    public void emptyTextOrCancelSavesNothing() throws Exception {
        add("");
        Dialog dialog = openAddDialog();
        ((EditText) dialog.findViewById(R.id.inputText)).setText("♦");
        dialog.findViewById(R.id.cancel_button).performClick();
        assertFalse(dialog.isShowing());
        settle();
        assertEquals(List.of(), stored());
    }

    @Test
    public void okIsEnabledOnlyWhileTextIsTyped() {
        Dialog dialog = openAddDialog();
        EditText input = dialog.findViewById(R.id.inputText);
        View ok = dialog.findViewById(R.id.ok_button);
        input.setText("a");
        assertTrue(ok.isEnabled());
        input.setText("");
        assertFalse(ok.isEnabled());
    }

    @Test
    public void longPressedSymbolIsRemovedOnlyAfterOkay() throws Exception {
        add("♣");
        idleUntil(() -> findText(pager, Button.class, "♣") != null);

        findText(pager, Button.class, "♣").performLongClick();
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("♣", shadowMessage(ask));
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertEquals(List.of("♣"), stored());

        findText(pager, Button.class, "♣").performLongClick();
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != ask);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> findText(pager, Button.class, "♣") == null);
        assertEquals(List.of(), stored());
        assertNotNull(pager.findViewById(R.id.addButton));
    }

    private static String shadowMessage(AlertDialog dialog) {
        return org.robolectric.Shadows.shadowOf(dialog).getMessage().toString();
    }
}
