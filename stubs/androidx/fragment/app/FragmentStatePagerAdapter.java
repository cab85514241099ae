// Stand-in for AndroidX FragmentStatePagerAdapter: the page count, the page fragments and the
// fragment manager the pager adds them through.
package androidx.fragment.app;

/**
 * Unlike AndroidX, not a PagerAdapter.
 */
public abstract class FragmentStatePagerAdapter {

    private final FragmentManager fragmentManager;

    public FragmentStatePagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /** Number of pages. */
    public abstract int getCount();

    public abstract Fragment getItem(int position);

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }
}
