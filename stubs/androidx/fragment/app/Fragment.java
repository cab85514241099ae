// Stand-in for AndroidX Fragment: only the members this app calls. Its host and view are set by
// the stand-in fragment manager (FragmentManager).
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

public class Fragment {

    private AppCompatActivity host;
    private View view;
    private boolean hidden;
    private Bundle arguments;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onResume() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    /**
     * Accepted at any time here. AndroidX throws IllegalStateException once the fragment is added
     * and its state saved.
     */
    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    public final Bundle getArguments() {
        return arguments;
    }

    public final AppCompatActivity getActivity() {
        return host;
    }

    public final Context getContext() {
        return host;
    }

    public final View getView() {
        return view;
    }

    public final boolean isAdded() {
        return host != null;
    }

    public final boolean isHidden() {
        return hidden;
    }

    public final String getString(int resId) {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return host.getString(resId);
    }

    /** Called only by the fragment manager: sets the host activity and the fragment's view. */
    public final void setHostState(AppCompatActivity host, View view) {
        this.host = host;
        this.view = view;
    }
}
