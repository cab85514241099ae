package app.cache.ui;

import java.util.List;

/**
 * Page count follows the size of activeTabs; the list is held by reference, not copied.
 */
public final class TabsPagerAdapter extends e.m.a.r {

    public final List<String> activeTabs;

    /**
     * Returns the number of tabs.
     */
    @Override
    public int a() {
        return this.activeTabs.size();
    }

    /**
     * The super call runs before the null checks, so the parent sees the manager before it is
     * validated.
     */
    public TabsPagerAdapter(e.m.a.j_2 fragmentManager, List<String> activeTabs) {
        super(fragmentManager);
        if (fragmentManager == null) {
            i.o.c.h_2.a("fm");
            throw null;
        }
        if (activeTabs == null) {
            i.o.c.h_2.a("activeTabs");
            throw null;
        }
        this.activeTabs = activeTabs;
    }
}
