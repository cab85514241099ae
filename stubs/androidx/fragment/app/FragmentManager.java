// Stand-in for AndroidX FragmentManager: adds fragments' views into a container and passes
// resume and destroy on to them.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {

    private final AppCompatActivity activity;
    private final List<Fragment> fragments = new ArrayList<>();
    private boolean resumed;

    public FragmentManager(AppCompatActivity activity) {
        this.activity = activity;
    }

    /** Creates the fragment's view inside container; resumes it when the host already is. */
    public void add(Fragment fragment, ViewGroup container) {
        // A second add is ignored here. AndroidX throws IllegalStateException for an already added
        // fragment.
        if (fragments.contains(fragment)) {
            return;
        }
        fragments.add(fragment);
        fragment.setHostState(activity, null);
        // The view is created at once, with no saved state. AndroidX does this when a committed
        // transaction runs.
        View view = fragment.onCreateView(activity.getLayoutInflater(), container, null);
        fragment.setHostState(activity, view);
        if (view != null) {
            detachFromParent(view);
            container.addView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (resumed) {
            fragment.onResume();
        }
    }

    /** Takes the fragment's view out of its container and destroys the fragment. */
    public void remove(Fragment fragment) {
        if (!fragments.remove(fragment)) {
            return;
        }
        View view = fragment.getView();
        if (view != null) {
            detachFromParent(view);
        }
        fragment.onDestroyView();
        fragment.setHostState(activity, null);
        fragment.onDestroy();
        fragment.setHostState(null, null);
    }

    /** Called by the activity after its own onResume. */
    public void dispatchResume() {
        resumed = true;
        for (Fragment fragment : new ArrayList<>(fragments)) {
            fragment.onResume();
        }
    }

    /** Called by the activity before its own onDestroy. */
    public void dispatchDestroy() {
        resumed = false;
        for (Fragment fragment : new ArrayList<>(fragments)) {
            remove(fragment);
        }
    }

    private static void detachFromParent(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}
