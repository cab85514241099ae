// Stand-in for Material TabLayout: a horizontal row of clickable TextViews, one per tab; the
// selected tab is shown bold on a grey background.
package com.google.android.material.tabs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class TabLayout extends LinearLayout {

    private static final int SELECTED_BACKGROUND = 0xFFDDDDDD;

    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private Tab selected;

    public TabLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public Tab newTab() {
        return new Tab(this);
    }

    public void addTab(Tab tab) {
        if (tab.parent != this) {
            throw new IllegalArgumentException("Tab belongs to a different TabLayout.");
        }
        tab.position = tabs.size();
        tabs.add(tab);
        addView(tab.view, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        // The first tab becomes selected here with no listener call, while the real TabLayout
        // selects it through select() and so reports onTabSelected.
        if (selected == null) {
            selected = tab;
        }
        updateTabViews();
    }

    public int getTabCount() {
        return tabs.size();
    }

    public Tab getTabAt(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    public int getSelectedTabPosition() {
        return selected == null ? -1 : selected.position;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    private void selectTab(Tab tab) {
        List<OnTabSelectedListener> copy = new ArrayList<>(listeners);
        if (tab == selected) {
            // Listeners are called in the order they were added here, while the real TabLayout
            // calls them from the last added to the first.
            for (OnTabSelectedListener listener : copy) {
                listener.onTabReselected(tab);
            }
            return;
        }
        Tab old = selected;
        selected = tab;
        updateTabViews();
        if (old != null) {
            for (OnTabSelectedListener listener : copy) {
                listener.onTabUnselected(old);
            }
        }
        for (OnTabSelectedListener listener : copy) {
            listener.onTabSelected(tab);
        }
    }

    private void updateTabViews() {
        for (Tab tab : tabs) {
            boolean isSelected = tab == selected;
            tab.view.setSelected(isSelected);
            tab.view.setTypeface(null, isSelected ? Typeface.BOLD : Typeface.NORMAL);
            tab.view.setBackgroundColor(isSelected ? SELECTED_BACKGROUND : Color.TRANSPARENT);
            // Dark text on the light selected background; the theme's colour otherwise.
            if (isSelected) {
                tab.view.setTextColor(Color.BLACK);
            } else {
                tab.view.setTextColor(tab.defaultTextColors);
            }
        }
    }

    public static class Tab {
        private final TabLayout parent;
        private final TextView view;
        private final ColorStateList defaultTextColors;
        private int position = -1;

        private Tab(TabLayout parent) {
            this.parent = parent;
            Context context = parent.getContext();
            int padding = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
            view = new TextView(context);
            view.setGravity(Gravity.CENTER);
            view.setPadding(padding, padding, padding, padding);
            defaultTextColors = view.getTextColors();
            view.setClickable(true);
            view.setOnClickListener(v -> select());
        }

        public CharSequence getText() {
            return view.getText();
        }

        public void setText(CharSequence text) {
            view.setText(text);
        }

        public int getPosition() {
            return position;
        }

        public void select() {
            if (position < 0) {
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            }
            parent.selectTab(this);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public static class TabLayoutOnPageChangeListener implements ViewPager.OnPageChangeListener {
        private final TabLayout tabLayout;

        public TabLayoutOnPageChangeListener(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        /**
         * Does nothing in this stub, while the real listener moves the tab indicator along with
         * the scroll.
         */
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            Tab tab = tabLayout.getTabAt(position);
            // Like the real listener, a tab that is already selected is not selected again.
            if (tab != null && tabLayout.getSelectedTabPosition() != position) {
                tab.select();
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }
}
