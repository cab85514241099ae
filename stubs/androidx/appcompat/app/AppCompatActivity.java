// Stand-in for AndroidX AppCompatActivity: a plain Activity that owns one fragment manager
// and passes its resume and destroy on to the fragments.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

/**
 * Extends plain Activity. AndroidX's extends FragmentActivity.
 */
public class AppCompatActivity extends Activity {

    private FragmentManager fragmentManager;

    public FragmentManager getSupportFragmentManager() {
        if (fragmentManager == null) {
            fragmentManager = new FragmentManager(this);
        }
        return fragmentManager;
    }

    @Override
    protected void onResume() {
        super.onResume();
        getSupportFragmentManager().dispatchResume();
    }

    @Override
    protected void onDestroy() {
        if (fragmentManager != null) {
            fragmentManager.dispatchDestroy();
        }
        super.onDestroy();
    }
}
