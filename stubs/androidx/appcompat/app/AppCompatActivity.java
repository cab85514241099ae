// Stand-in for AndroidX AppCompatActivity: a plain Activity that owns one fragment manager
// and passes its resume and destroy on to the fragments.
package androidx.appcompat.app;

import android.app.Activity;

import e.m.a.j_2;

public class AppCompatActivity extends Activity {

    private j_2 fragmentManager;

    public j_2 getSupportFragmentManager() {
        if (fragmentManager == null) {
            fragmentManager = new j_2(this);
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
