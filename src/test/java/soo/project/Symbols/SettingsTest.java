/*
 * Exercises the settings screens in Robolectric. openSettings builds a NotificationHelper, opens
 * SettingActivity, drains the main looper and keeps the preference ListView. click finds a row by
 * its title text and performs an item click on it, as a tap would. Robolectric shadows record the
 * posted notifications, started and stopped services and activities, and fake the overlay
 * permission. The last test edits the tab order in TabSettingActivity, reads it back from Prefs
 * and from MainActivity's tab strip, then reopens the settings.
 */
package soo.project.Symbols;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static soo.project.Symbols.Support.findText;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import app.cache.util.NotificationHelper;
import app.cache.util.Prefs;
import soo.project.Symbols.setting.SettingActivity;
import soo.project.Symbols.setting.TabSettingActivity;
import soo.project.Symbols.util.FloatingService;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private ShadowApplication app;
    private ListView preferences;

    @Before
    public void openSettings() {
        // Only built for its side effects; the instance itself is dropped.
        new NotificationHelper(App.getInstance());
        app = shadowOf(App.getInstance());
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Runs posted main-thread work so the list has made its rows before tests look them up by
        // title.
        ShadowLooper.idleMainLooper();
        preferences = (ListView) activity.findViewById(android.R.id.list);
    }

    private void click(String title) {
        TextView row = findText(preferences, TextView.class, title);
        // The title view may sit one or two levels below the list's child row, so both parents are
        // compared; a title not on screen ends in a NullPointerException instead of an assertion
        // failure.
        int position = 0;
        while (!preferences.getChildAt(position).equals(row.getParent().getParent())
                && !preferences.getChildAt(position).equals(row.getParent())) {
            position++;
        }
        // The position doubles as the item id; the list's item click listener then reacts as to a
        // tap.
        preferences.performItemClick(preferences.getChildAt(position), position, position);
    }

    private static List<Notification> notifications() {
        NotificationManager manager = (NotificationManager) App.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    @Test
    public void notificationCheckboxShowsAndCancelsTheOngoingNotification() {
        // One notification already exists after openSettings, before any click.
        assertEquals(1, notifications().size());
        Notification notification = notifications().get(0);
        // FLAG_ONGOING_EVENT marks a notification that the user cannot swipe away.
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        // getSavedIntent returns the Intent the PendingIntent was made from, so the component it
        // would open can be checked.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());

        click("Show notification");
        // The checkbox toggles: the first click cancels the notification and the second posts it
        // again.
        assertEquals(0, notifications().size());
        click("Show notification");
        assertEquals(1, notifications().size());
    }

    @Test
    public void floatingCheckboxAsksForOverlayPermissionOrStartsAndStopsTheService() {
        ShadowSettings.setCanDrawOverlays(false);
        click("Floating button");
        // Without overlay permission the click opens the system permission screen instead of
        // starting the service.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, app.getNextStartedActivity().getAction());
        click("Floating button");

        ShadowSettings.setCanDrawOverlays(true);
        click("Floating button");
        // With permission, clicks alternate: this one starts FloatingService and the next stops
        // it.
        assertEquals(FloatingService.class.getName(), app.getNextStartedService().getComponent().getClassName());
        click("Floating button");
        assertEquals(FloatingService.class.getName(), app.getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void tabsEntryOpensTabSettings() {
        click("Tabs");
        assertEquals(TabSettingActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tabSettingsSaveSwitchedOffAndMovedTabsForTheMainScreen() {
        TabSettingActivity tabs = Robolectric.buildActivity(TabSettingActivity.class).setup().get();
        RecyclerView list = tabs.findViewById(R.id.recyclerView);
        // Shapes is the first of the five rows at the start.
        assertEquals("Shapes", ((CheckBox) list.getChildAt(0).findViewById(R.id.check)).getText().toString());

        // Judging by the expected list, Math starts third: the first up click moves it above
        // Arrows and the second above Shapes, and each row is looked up again after a click.
        // Unchecked Arrows is left out of what is saved.
        findText(list, CheckBox.class, "Arrows").performClick();
        ((Button) list.getChildAt(2).findViewById(R.id.upButton)).performClick();
        ((Button) list.getChildAt(1).findViewById(R.id.upButton)).performClick();
        // tab_setting holds only the checked tabs, in their displayed order.
        assertEquals(List.of("Math", "Shapes", "Emoticons", "Custom"), Prefs.INSTANCE.getStringList("tab_setting"));

        Prefs.INSTANCE.putInt("migration_version", 3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout strip = main.findViewById(R.id.tabLayout);
        // Four tabs, with none for Arrows, and Math first as saved.
        assertEquals(4, strip.getTabCount());
        assertEquals("Math", strip.getTabAt(0).getText().toString());

        TabSettingActivity again = Robolectric.buildActivity(TabSettingActivity.class).setup().get();
        RecyclerView shown = again.findViewById(R.id.recyclerView);
        CheckBox first = shown.getChildAt(0).findViewById(R.id.check);
        assertEquals("Math", first.getText().toString());
        // Child 4 is the fifth and last row: the switched-off Arrows comes after the four saved
        // tabs, unchecked.
        assertFalse(((CheckBox) shown.getChildAt(4).findViewById(R.id.check)).isChecked());
    }
}
