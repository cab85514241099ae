/*
 * Holds static caches: a name-keyed Method map, an LRU of PorterDuffColorFilter keyed by Integer
 * that holds at most six entries, and a parameter-type array describing a single int argument for
 * reflective lookups.
 */
package app.drawable.anim;

import android.graphics.PorterDuffColorFilter;

import androidx.collection.LruCache;
import androidx.collection.SimpleArrayMap;

import java.lang.reflect.Method;

public class ReflectCache
{
public static SimpleArrayMap<String, Method> methodCache = new SimpleArrayMap<>();
public static final ColorFilterCache filterCache = new ColorFilterCache(6);
public static final Class[] intParamTypes = new Class[] { Integer.TYPE };

public static class ColorFilterCache extends LruCache<Integer, PorterDuffColorFilter>
	{
		public ColorFilterCache(int maxSize)
		{
			super(maxSize);
		}
	}
}
