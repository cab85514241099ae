package app.drawable.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Cancels earlier animators that drive the same target and properties when a new one starts.
 */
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
				ObjectAnimator o = reference.get();
				if (o == null || o == animator) continue;
				ObjectAnimator a = animator;

				ObjectAnimator aThis = a;
				ObjectAnimator aThat = o;

				PropertyValuesHolder[] thisValues = aThis.getValues();
				PropertyValuesHolder[] thatValues = aThat.getValues();

				// Same target and same animated properties in the same order
				boolean boo = false;
				// Targets are compared by identity; properties must match by name in the same
				// order, and an unnamed first property never matches.
				if (aThat.getTarget() == aThis.getTarget()
				&& thatValues.length == thisValues.length)
					{
					boo = true;
					for (int i = 0, len = thisValues.length; i < len; ++i)
						if (thisValues[i].getPropertyName() == null
						|| !thisValues[i].getPropertyName().equals(thatValues[i].getPropertyName()))
							{
							boo = false;
							break;
							}
					}

				if (boo)
					aThat.cancel();
				}
			}
		});

	}
}
