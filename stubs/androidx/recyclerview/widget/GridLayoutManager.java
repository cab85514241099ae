// Stand-in for AndroidX GridLayoutManager: rows of spanCount cells of equal width.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {

    private final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        super(context, VERTICAL, false);
        if (spanCount < 1) {
            throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        }
        this.spanCount = spanCount;
    }

    @Override
    protected int getItemsPerRow() {
        return spanCount;
    }

    /**
     * Each item takes one equal cell; AndroidX allows multi-span items through SpanSizeLookup.
     */
    @Override
    protected boolean stretchesCells() {
        return true;
    }
}
