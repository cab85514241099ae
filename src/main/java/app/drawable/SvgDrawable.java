/*
 * Renders an SVG raw resource as a drawable. Each parsed document is kept in a static cache keyed
 * by resource id, so drawables made from the same resource share one SVG object. The intrinsic
 * size is the document's view box scaled by screen density. draw renders the document once into a
 * cached ARGB bitmap and reuses it, and setBounds drops that bitmap whenever the size changes. The
 * colour filter or tint lives in the state's paint and is recomputed on every draw and state
 * change.
 */
package app.drawable;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;

import androidx.core.graphics.drawable.TintAwareDrawable;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;
import java.io.InputStream;

public class SvgDrawable extends Drawable implements Tintable, TintAwareDrawable
{
public static SparseArray<SVG> svgCache = new SparseArray<>();
public SvgState state;

public Bitmap cachedBitmap;

public SvgDrawable(Resources resources, int resId)
	{
	// A zero id leaves state null and no bounds set.
	if (resId == 0)
		return;
	
	try
		{
		SVG document = svgCache.get(resId);
		if (document == null)
			{
			InputStream stream = resources.openRawResource(resId);
			try
				{
				document = SVG.getFromInputStream(stream);
				}
			finally
				{
				// A failure to close is ignored and the parsed document is still used.
				try
					{
					stream.close();
					}
				catch (IOException e)
					{
					}
				}
			// Only reached after a successful parse, because a parse exception jumps past the put.
			svgCache.put(resId, document);
			}
		
		// Example: a 24x24 view box at density 1.5 gives 36x36, and a width of 25 gives 37.5,
		// truncated to 37.
		float density = resources.getDisplayMetrics().density;
		float width = document.getDocumentViewBox().width();
		float height = document.getDocumentViewBox().height();
		// state must be assigned before setBounds, which reads state.document.
		SvgState newState = new SvgState(document, (int) (width * density), (int) (height * density));
		state = newState;
		setBounds(0, 0, newState.width, newState.height);
		}
	catch (SVGParseException e)
		{
		// An unparsable resource leaves the drawable empty
		}
	}

/**
 * An explicit filter takes precedence. A tint is used only when both a list and a mode are set, so
 * once setColorFilter has cleared the mode, a tint list alone has no effect until setTintMode is
 * called again.
 */
public void updateColorFilter()
	{
	ColorFilter colorFilter = null;
	Paint paint = null;
	
	if (state.colorFilter != null)
		{
		paint = state.paint;
		colorFilter = state.colorFilter;
		}
	else
		{
		if (state.tintList != null && state.tintMode != null)
			{
			paint = state.paint;
			colorFilter = new PorterDuffColorFilter(state.tintList.getColorForState(getState(), state.tintList.getDefaultColor()), state.tintMode);
			}
		else
			{
			paint = state.paint;
			}
		}
	
	paint.setColorFilter(colorFilter);
	}

@Override
public void draw(Canvas canvas)
	{
	int width = getBounds().width();
	int height = getBounds().height();
	// Zero-sized bounds draw nothing and create no bitmap.
	if (width > 0 && height > 0)
		{
		if (cachedBitmap == null)
			{
			cachedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			SVG document = this.state.document;
			
			// ...make a Java Canvas
			Canvas bitmapCanvas = new Canvas(cachedBitmap);
			
			// Check that we have a document ...
			if (document == null)
				throw null;
			float documentWidth = bitmapCanvas.getWidth();
			float documentHeight = bitmapCanvas.getHeight();
			
			// The to-be-rendered viewport
			document.renderToCanvas(bitmapCanvas, new RectF(0, 0, documentWidth, documentHeight));
			}
		
		// Recomputed here so the tint colour follows the current drawable state.
		updateColorFilter();
		// The bitmap matches the bounds size, so it is only offset, never scaled.
		canvas.drawBitmap(cachedBitmap, getBounds().left, getBounds().top, state.paint);
		}
	}

@Override
public int getAlpha()
	{
	return state.paint.getAlpha();
	}

/**
 * newDrawable builds a fresh drawable with a new state of its own that shares only the document
 * and size, so paint, alpha, filter and tint are not carried over.
 */
public class SvgState extends Drawable.ConstantState {
    public SVG document;
	public int width;
	public int height;
	public Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
	public ColorFilter colorFilter;
	public ColorStateList tintList;
	/**
	 * Defaults to SRC_IN so that a tint list set without an explicit mode still tints.
	 */
	public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
	
	public SvgState(SVG document, int width, int height)
		{
		this.document = document;
		this.width = width;
		this.height = height;
		}
	
	@Override
	public int getChangingConfigurations()
		{
		return 0;
		}
	
	@Override
	public Drawable newDrawable()
		{
		return new SvgDrawable(this.document, this.width, this.height);
		}
	}

@Override
public void setAlpha(int alpha)
	{
	state.paint.setAlpha(alpha);	
	}

@Override
public void setBounds(int left, int top, int right, int bottom)
	{
	int newWidth = right - left;
	int newHeight = bottom - top;

	// Zero-width or zero-height bounds are ignored entirely, and the previous bounds remain.
	if (state.document == null || newWidth == 0 || newHeight == 0)
		return;
	
	// Example: going from 48x48 to 96x96 resizes the document and drops the bitmap, so the next
	// draw re-renders it at the new size.
	if (cachedBitmap == null || 
		cachedBitmap.getWidth() != newWidth ||
		cachedBitmap.getHeight() != newHeight)
		{
	
		// First, we want to make sure that the SVG document will rescale to the new bounds
		SVG document = state.document;
		float documentWidth = newWidth; // document size
		float documentHeight = newHeight; // document size
		document.setDocumentWidth(documentWidth);
		document.setDocumentHeight(documentHeight);
		
		// Clear the cached bitmap to get it to redraw
		cachedBitmap = null;
		}
	
	// A move to a new place of the same size keeps the bitmap but takes the new offset.
	super.setBounds(left, top, right, bottom);
	}

/**
 * Used by newDrawable and mutate, and it shares the given SVG object rather than parsing again.
 */
public SvgDrawable(SVG document, int newWidth, int newHeight)
	{
	this.state = new SvgState(document, newWidth, newHeight);
	setBounds(0, 0, state.width, state.height);
	}

@Override
public ConstantState getConstantState()
	{
	return state;
	}

@Override
public int getIntrinsicHeight()
	{
	return state.height;
	}

@Override
public int getIntrinsicWidth()
	{
	return state.width;
	}

@Override
public int getOpacity()
	{
	return PixelFormat.TRANSLUCENT;
	}

@Override
public boolean isStateful()
	{
	return true;
	}

@Override
public Drawable mutate()
	{
	// The returned drawable starts with a default paint, no filter and the SRC_IN tint mode.
	return new SvgDrawable(state.document, state.width, state.height);
	}

@Override
public void setColorFilter(ColorFilter cf)
	{
	state.colorFilter = cf;
	state.tintList = null;
	state.tintMode = null;
	}

public boolean setState(int[] stateSet)
	{
	
	// The filter is updated after the state is stored, because it reads getState for the tint
	// colour.
	boolean result = super.setState(stateSet);
	
	updateColorFilter();
	return result;
	}

@Override
public void setTint(int tintColor)
	{
	setTintList(ColorStateList.valueOf(tintColor));
	}

@Override
public void setTintList(ColorStateList tintList)
	{
	state.colorFilter = null;
	state.tintList = tintList;
	}

@Override
public void setTintMode(PorterDuff.Mode tintMode)
	{
	state.colorFilter = null;
	state.tintMode = tintMode;
	}
}
