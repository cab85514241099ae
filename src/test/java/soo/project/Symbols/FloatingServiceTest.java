package soo.project.Symbols;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import app.cache.util.Prefs;
import soo.project.Symbols.util.FloatingService;

@RunWith(RobolectricTestRunner.class)
public class FloatingServiceTest {
    private ServiceController<FloatingService> controller;
    private View close;
    private View button;

    @Before
    public void start() {
        controller = Robolectric.buildService(FloatingService.class).create();
        WindowManager windows = (WindowManager) controller.get().getSystemService(Context.WINDOW_SERVICE);
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews();
        close = views.get(0);
        button = views.get(1);
        ShadowLooper.idleMainLooper();
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    private int[] onScreen(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location;
    }

    private void drag(float dx, float dy) {
        touch(MotionEvent.ACTION_DOWN, 0, 0);
        assertEquals(View.VISIBLE, close.getVisibility());
        touch(MotionEvent.ACTION_MOVE, dx, dy);
    }

    @Test
    public void droppedAwayFromTheCloseTargetSavesThePosition() {
        drag(10, 20);
        touch(MotionEvent.ACTION_UP, 10, 20);
        assertEquals(View.GONE, close.getVisibility());
        assertEquals(10, Prefs.INSTANCE.getInt("floating_x"));
        assertEquals(20, Prefs.INSTANCE.getInt("floating_y"));
        assertFalse(shadowOf(controller.get()).isStoppedBySelf());
    }

    @Test
    public void droppedOnTheCloseTargetStopsTheService() {
        int[] target = onScreen(close);
        drag(target[0], target[1]);
        touch(MotionEvent.ACTION_MOVE, target[0], target[1]);
        assertEquals(R.drawable.delete_floating_red, shadowOf(close.getBackground()).getCreatedFromResId());
        touch(MotionEvent.ACTION_MOVE, target[0] + 200, target[1]);
        touch(MotionEvent.ACTION_MOVE, target[0] + 200, target[1]);
        assertEquals(R.drawable.delete_floating, shadowOf(close.getBackground()).getCreatedFromResId());
        touch(MotionEvent.ACTION_MOVE, target[0], target[1]);
        touch(MotionEvent.ACTION_UP, target[0], target[1]);
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
    }

    @Test
    public void tapOpensMainActivityAndTheNextStartUsesTheSavedPlace() {
        touch(MotionEvent.ACTION_DOWN, 0, 0);
        touch(MotionEvent.ACTION_UP, 0, 0);
        ShadowApplication app = shadowOf(App.getInstance());
        assertEquals(MainActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());

        Prefs.INSTANCE.putInt("floating_x", 40);
        Prefs.INSTANCE.putInt("floating_y", 70);
        controller.destroy();
        start();
        assertEquals(40, onScreen(button)[0]);
        assertEquals(70, onScreen(button)[1]);
    }

    @Test
    public void mainActivityStopsTheServiceOnResumeAndStartsItOnStop() {
        PreferenceManager.getDefaultSharedPreferences(App.getInstance()).edit().putBoolean("floating", true).apply();
        ShadowSettings.setCanDrawOverlays(true);
        Prefs.INSTANCE.putInt("migration_version", 3);
        ShadowApplication app = shadowOf(App.getInstance());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(FloatingService.class.getName(), app.getNextStoppedService().getComponent().getClassName());
        main.pause().stop();
        assertEquals(FloatingService.class.getName(), app.getNextStartedService().getComponent().getClassName());
    }
}
