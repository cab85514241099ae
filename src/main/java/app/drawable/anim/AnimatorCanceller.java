/*
 * Registers an animator in a static list of weak references. When the animator starts, it cancels
 * every other registered, still-reachable animator that has the same target and animates the same
 * property names in the same order. The weak references keep the list from holding finished
 * animators alive.
 */
package app.drawable.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AnimatorCanceller
{
public static List<WeakReference<ObjectAnimator>> activeAnimators = new ArrayList<>();

public static void cancelConflicting(final ObjectAnimator animator)
	{
	activeAnimators.add(new WeakReference<>(animator));
	animator.addListener(new AnimatorListenerAdapter() {
		@Override
		public void onAnimationStart(Animator animation)
			{
			// Entries whose animators are collected are skipped, and so is this animator itself.
			for (WeakReference<ObjectAnimator> reference : AnimatorCanceller.activeAnimators)
				{
				ObjectAnimator other = reference.get();
				if (other == null || other == animator) continue;

				PropertyValuesHolder[] thisValues = animator.getValues();
				PropertyValuesHolder[] thatValues = other.getValues();

				// Same target and same animated properties in the same order
				boolean sameProperties = false;
				// Targets are compared by identity, and the holder counts must match before names
				// are compared position by position.
				if (other.getTarget() == animator.getTarget()
				&& thatValues.length == thisValues.length)
					{
					sameProperties = true;
					// A null property name on this animator never matches, so holders built from
					// Property objects without a name cancel nothing.
					for (int i = 0, len = thisValues.length; i < len; ++i)
						if (thisValues[i].getPropertyName() == null
						|| !thisValues[i].getPropertyName().equals(thatValues[i].getPropertyName()))
							{
							sameProperties = false;
							break;
							}
					}

				if (sameProperties)
					other.cancel();
				}
			}
		});

	}
}
