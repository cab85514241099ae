/*
 * View binding for the activity_main layout. inflate builds the view tree with no parent and finds
 * each child view by id: the toolbar, ad banner, search controls, results area, tab and bottom
 * bars, navigation buttons, tab layout and pager. It passes them to the constructor, and getRoot
 * returns the tree for the caller to attach. Lookups are not null-checked, so an id missing from
 * the layout leaves its field null instead of failing here.
 */
package app.search.layout;

import android.view.LayoutInflater;

import soo.project.Symbols.R;

import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

public final class MainLayoutBinding {
    
    public final RelativeLayout rootView;
    public final RelativeLayout toolbar;
    public final AdView adView;
    public final Button searchButton;
    public final ImageButton clearButton;
    public final EditText searchInput;
    public final FrameLayout resultsContainer;
    public final LinearLayout tabsBar;
    public final LinearLayout bottomBar;
    public final ImageButton backButton;
    public final ImageButton menuButton;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public MainLayoutBinding(final RelativeLayout rootView, final RelativeLayout toolbar,
                             final AdView adView, final Button searchButton, final ImageButton clearButton,
                             final EditText searchInput, final FrameLayout resultsContainer,
                             final LinearLayout tabsBar, final LinearLayout bottomBar,
                             final ImageButton backButton, final ImageButton menuButton,
                             final TabLayout tabLayout, final ViewPager viewPager) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.adView = adView;
        this.searchButton = searchButton;
        this.clearButton = clearButton;
        this.searchInput = searchInput;
        this.resultsContainer = resultsContainer;
        this.tabsBar = tabsBar;
        this.bottomBar = bottomBar;
        this.backButton = backButton;
        this.menuButton = menuButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static MainLayoutBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's own layout_* attributes are dropped, because there is no
        // parent to build params from; the tree stays detached until the caller adds it.
        RelativeLayout root = (RelativeLayout) inflater.inflate(R.layout.activity_main, null, false);
        // Each findViewById result is cast to its parameter's type, so an id that belongs to a
        // different view class throws a ClassCastException here. The arguments must follow the
        // constructor's order.
        return new MainLayoutBinding(root, root.findViewById(R.id.toolbar), root.findViewById(R.id.adView),
                root.findViewById(R.id.searchButton), root.findViewById(R.id.clearButton),
                root.findViewById(R.id.searchInput), root.findViewById(R.id.resultsContainer),
                root.findViewById(R.id.tabsBar), root.findViewById(R.id.bottomBar),
                root.findViewById(R.id.backButton), root.findViewById(R.id.menuButton),
                root.findViewById(R.id.tabLayout), root.findViewById(R.id.viewPager));
    }
}
