package soo.project.Symbols;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.animation.ObjectAnimator;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.drawable.IndicatorDrawable;
import app.drawable.SvgDrawable;
import app.drawable.anim.AnimatorCanceller;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawablesTest {
    /** A 10 x 10 document whose left half is red; in a 40 x 20 box it is drawn 20 x 20, centred. */
    private static final String SVG = "<svg xmlns='http://www.w3.org/2000/svg' width='10' height='10' viewBox='0 0 10 10'>"
            + "<rect x='0' y='0' width='5' height='10' fill='#ff0000'/></svg>";
    private static int nextId = 1;

    @SuppressWarnings("deprecation")
    private static SvgDrawable svg() {
        Resources app = App.getInstance().getResources();
        Resources raw = new Resources(app.getAssets(), app.getDisplayMetrics(), app.getConfiguration()) {
            @Override
            public InputStream openRawResource(int id) {
                return new ByteArrayInputStream(SVG.getBytes(StandardCharsets.UTF_8));
            }
        };
        return new SvgDrawable(raw, nextId++);
    }

    private static Bitmap draw(Drawable drawable, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void svgDrawsTheRawResourceScaledToItsBoundsWithAlphaTintAndFilter() {
        SvgDrawable drawable = svg();
        float density = App.getInstance().getResources().getDisplayMetrics().density;
        assertEquals((int) (10 * density), drawable.getIntrinsicWidth());

        drawable.setBounds(0, 0, 40, 20);
        Bitmap plain = draw(drawable, 40, 20);
        assertEquals(Color.RED, plain.getPixel(15, 10));
        assertEquals(0, Color.alpha(plain.getPixel(25, 10)));

        drawable.setAlpha(128);
        assertEquals(128, Color.alpha(draw(drawable, 40, 20).getPixel(15, 10)), 2);
        drawable.setAlpha(255);
        drawable.setTint(Color.BLUE);
        assertEquals(Color.BLUE, draw(drawable, 40, 20).getPixel(15, 10));
        drawable.setColorFilter(new PorterDuffColorFilter(Color.GREEN, PorterDuff.Mode.SRC_IN));
        assertEquals(Color.GREEN, draw(drawable, 40, 20).getPixel(15, 10));
    }

    @Test
    public void svgMovedToTheSameSizeDrawsAtTheNewPlace() {
        SvgDrawable drawable = svg();
        drawable.setBounds(0, 0, 40, 20);
        draw(drawable, 40, 20);
        drawable.setBounds(10, 5, 50, 25);
        assertEquals(10, drawable.getBounds().left);
        Bitmap moved = draw(drawable, 60, 30);
        assertEquals(Color.RED, moved.getPixel(22, 10));
        assertEquals(0, Color.alpha(moved.getPixel(15, 10)));

        drawable.setBounds(0, 0, 0, 20);
        assertEquals(10, drawable.getBounds().left);
    }

    private static IndicatorDrawable indicator(int... state) {
        IndicatorDrawable drawable = new IndicatorDrawable();
        drawable.dotSize = 4;
        drawable.setBounds(0, 0, 40, 10);
        drawable.setState(state);
        return drawable;
    }

    @Test
    public void indicatorIsDottedWhenDisabledAndDoubleWhenFocused() {
        Bitmap disabled = draw(indicator(), 40, 10);
        assertEquals(Color.WHITE, disabled.getPixel(2, 8));
        assertEquals(0, Color.alpha(disabled.getPixel(8, 8)));

        Bitmap enabled = draw(indicator(android.R.attr.state_enabled), 40, 10);
        assertEquals(Color.WHITE, enabled.getPixel(8, 8));
        assertEquals(0, Color.alpha(enabled.getPixel(8, 4)));

        Bitmap focused = draw(indicator(android.R.attr.state_enabled, android.R.attr.state_focused), 40, 10);
        assertEquals(Color.WHITE, focused.getPixel(8, 4));
    }

    @Test
    public void indicatorTakesTheFilterOrTheTintElseWhite() {
        IndicatorDrawable drawable = indicator(android.R.attr.state_enabled);
        drawable.setTintList(ColorStateList.valueOf(Color.RED));
        assertEquals(Color.RED, draw(drawable, 40, 10).getPixel(8, 8));
        drawable.setTintMode(PorterDuff.Mode.SRC_IN);
        assertEquals(Color.RED, draw(drawable, 40, 10).getPixel(8, 8));
        drawable.setColorFilter(new PorterDuffColorFilter(Color.GREEN, PorterDuff.Mode.SRC_IN));
        assertEquals(Color.GREEN, draw(drawable, 40, 10).getPixel(8, 8));
    }

    private static ObjectAnimator started(View target, String property) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, property, 0f, 1f).setDuration(10_000);
        AnimatorCanceller.cancelConflicting(animator);
        animator.start();
        return animator;
    }

    @Test
    public void startingAnimatorCancelsAnEarlierOneOfTheSameTargetAndProperties() {
        View view = new View(App.getInstance());
        View other = new View(App.getInstance());
        ObjectAnimator first = started(view, "alpha");
        ObjectAnimator onOther = started(other, "alpha");
        ObjectAnimator otherProperty = started(view, "scaleX");
        assertTrue(first.isStarted());

        ObjectAnimator second = started(view, "alpha");
        assertFalse(first.isStarted());
        assertTrue(second.isStarted());
        assertTrue(onOther.isStarted());
        assertTrue(otherProperty.isStarted());
    }
}
