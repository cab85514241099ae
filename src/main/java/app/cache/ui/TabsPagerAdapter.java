/*
 * ViewPager adapter that turns a list of tab names into pages, with the page count equal to the
 * list size. getItem matches the name at a position against each TabType's name. A match builds
 * either a CustomFragment or a SymbolFragment filled from that type's string array resource. A new
 * fragment is built on every getItem call.
 */
package app.cache.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;

import java.util.List;

import soo.project.Symbols.App;

public final class TabsPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

    /**
     * The list is held by reference, so changing it elsewhere changes both getCount and which tab
     * each position maps to.
     */
    public final List<String> activeTabs;

    @Override
    public int getCount() {
        return this.activeTabs.size();
    }

    public TabsPagerAdapter(androidx.fragment.app.FragmentManager fragmentManager, List<String> activeTabs) {
        super(fragmentManager);
        if (fragmentManager == null) {
            Intrinsics.checkNotNullParameter(fragmentManager, "fm");
            throw null;
        }
        if (activeTabs == null) {
            Intrinsics.checkNotNullParameter(activeTabs, "activeTabs");
            throw null;
        }
        this.activeTabs = activeTabs;
    }

    /**
     * The page of the tab named at position: the custom tab, a symbol tab, or an empty page for a
     * name that no TabType has.
     */
    @Override
    public Fragment getItem(int position) {
        // The scan runs in declaration order and returns on the first name that is equal, so if
        // two types share a name, the earlier constant wins.
        for (TabType type : TabType.values()) {
            if (type.getTabName().equals(this.activeTabs.get(position))) {
                if (type == TabType.CUSTOM) {
                    return new CustomFragment();
                }
                // The symbols are read from the app-wide resources through App.getInstance(), not
                // from the fragment manager's context.
                String[] symbols = App.getInstance().getResources().getStringArray(type.getSymbols());
                return new SymbolFragment(symbols, type.getUseFlowLayout());
            }
        }
        return new SymbolFragment(new String[0], false);
    }
}
