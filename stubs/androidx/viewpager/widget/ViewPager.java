// Stand-in for AndroidX ViewPager: a FrameLayout showing only the current page's fragment,
// switched by setCurrentItem (no swiping or scroll animation).
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.FragmentStatePagerAdapter;

public class ViewPager extends FrameLayout {

    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private FragmentStatePagerAdapter adapter;
    private int currentItem;
    private Fragment currentPage;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FragmentStatePagerAdapter adapter) {
        removeCurrentPage();
        this.adapter = adapter;
        currentItem = 0;
        showCurrentPage();
    }

    public FragmentStatePagerAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int item) {
        // Out-of-range items are ignored in this stub, while the real ViewPager clamps them to the
        // first or last page.
        if (adapter == null || item == currentItem || item < 0 || item >= adapter.getCount()) {
            return;
        }
        removeCurrentPage();
        currentItem = item;
        showCurrentPage();
        // Only onPageSelected is called in this stub; the real pager also reports onPageScrolled
        // and scroll state changes.
        for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
            listener.onPageSelected(item);
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    private void showCurrentPage() {
        if (adapter == null || currentItem >= adapter.getCount()) {
            return;
        }
        currentPage = adapter.getItem(currentItem);
        if (currentPage != null) {
            adapter.getFragmentManager().add(currentPage, this);
        }
    }

    private void removeCurrentPage() {
        if (currentPage != null) {
            adapter.getFragmentManager().remove(currentPage);
            currentPage = null;
        }
    }

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }
}
