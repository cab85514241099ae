/*
 * Draws an underline-style indicator at the bottom of its bounds: a solid bar when the enabled
 * state is present (twice as tall when also focused) and a row of round dots when it is not. The
 * colour comes from the explicit color filter if one is set, otherwise from the tint list resolved
 * for the current state, otherwise plain white. Setting a filter clears the tint, and setting a
 * tint list or tint mode clears the filter, so the last of these calls wins. dotSize and
 * bottomOffset are public and are read again on every draw.
 */
package app.drawable;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.TintAwareDrawable;

public class IndicatorDrawable extends Drawable implements TintAwareDrawable
{
public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
public ColorFilter colorFilter;
public ColorStateList tintList;
public PorterDuff.Mode tintMode;
public float dotSize = 1.0f;
public float bottomOffset = 0.0f;

public IndicatorDrawable()
{
paint.setColor(0xFFFFFFFF);
paint.setStyle(Paint.Style.FILL);
}

@Override
public void draw(Canvas canvas)
	{
	Rect bounds = getBounds();
	final int[] state = getState();
	boolean focused = false;
	boolean enabled = false;
	
	// Scan order does not matter because each flag is only ever switched on, never reset, inside
	// the loop.
	for (int i=state.length-1; i>=0; i--)
		{
		if (state[i] == android.R.attr.state_focused)
			{
			focused = true;
			}
		else if (state[i] == android.R.attr.state_enabled)
			{
			enabled = true;
			}
		}
	
	if (colorFilter != null)
		{
		// The base colour is reset to white so that the filtered result depends only on the filter
		// and not on a colour left over from an earlier tinted draw.
		paint.setColor(0xFFFFFFFF);
		paint.setColorFilter(colorFilter);
		}
	else
		{
		if (tintList != null)
			{
			// The tint applies whenever a tint list is set, with or without a mode; the mode value
			// itself is not used here.
			paint.setColor(tintList.getColorForState(getState(), tintList.getDefaultColor()));
			}
		else
			{
			paint.setColor(0xFFFFFFFF);
			}
		paint.setColorFilter(null);
		}
	
	if (!enabled)
		{
		// Disabled: a dotted line along the bottom edge
		for (int index=0; index < bounds.width(); index = (int) (dotSize * 3 + index))
			{
			// Dots step by three dot sizes: with dotSize 4, centres fall at x = 2, 14, 26 and so
			// on, and each sits bottomOffset/2 above the bottom edge.
			canvas.drawCircle(index + dotSize / 2f, bounds.height() - dotSize / 2f - bottomOffset / 2f, dotSize / 2, paint);
			}
		}
	else
		{
		// Example: height 20, dotSize 2, bottomOffset 4 and focused gives a bar from y = 20 - 4 -
		// 2 = 14 down to y = 18.
		canvas.drawRect(0, bounds.height() - (focused ? dotSize * 2 : dotSize) - bottomOffset / 2f, bounds.width(), bounds.height() - bottomOffset / 2f, paint);
		}
	}

@Override
public int getOpacity()
	{
	return PixelFormat.TRANSLUCENT;
	}

@Override
public boolean isStateful()
	{
	// Returning true makes the owning view pass its state changes in, which is what makes the
	// enabled and focused checks in draw work.
	return true;
	}

@Override
public void setAlpha(int alpha)
	{
	paint.setAlpha(alpha);
	}

@Override
public void setColorFilter(ColorFilter cf)
	{
	colorFilter = cf;
	tintList = null;
	tintMode = null;
	}

public boolean setState(int[] stateSet)
	{
	return super.setState(stateSet);
	}

@Override
public void setTint(int tintColor)
	{
	setTintList(ColorStateList.valueOf(tintColor));
	}

@Override
public void setTintList(ColorStateList tintList)
	{
	this.colorFilter = null;
	this.tintList = tintList;
	}

@Override
public void setTintMode(PorterDuff.Mode tintMode)
	{
	this.colorFilter = null;
	this.tintMode = tintMode;
	}
}
