// Stand-in for AndroidX LinearLayoutManager: a column for VERTICAL, a single row for HORIZONTAL.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final int orientation;

    /**
     * reverseLayout is ignored in this stub; in AndroidX true lays the items out from the end.
     */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }

    @Override
    protected int getItemsPerRow() {
        return orientation == VERTICAL ? 1 : Integer.MAX_VALUE;
    }
}
