// Stand-in for AndroidX FragmentStatePagerAdapter: the page count, the page fragments and the
// fragment manager the pager adds them through.
package e.m.a;

import androidx.fragment.app.Fragment;

public abstract class r {

    private final j_2 fragmentManager;

    public r(j_2 fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /** Number of pages. */
    public abstract int a();

    public abstract Fragment getItem(int position);

    public j_2 getFragmentManager() {
        return fragmentManager;
    }
}
