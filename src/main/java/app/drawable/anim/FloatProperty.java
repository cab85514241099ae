/*
 * Adapts Property so that subclasses write a primitive float through setValue, while set unboxes
 * the Float it receives; subclasses still supply get.
 */
package app.drawable.anim;

import android.util.Property;

public abstract class FloatProperty<T> extends Property<T, Float>
{
public FloatProperty(String name)
{
	super(Float.class, name);
}

public abstract void setValue(T object, float value);

@Override
public void set(T object, Float value)
{
	setValue(object, value.floatValue());
}
}
