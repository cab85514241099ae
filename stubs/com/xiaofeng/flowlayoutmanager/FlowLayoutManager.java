// Stand-in for the FlowLayoutManager library: rows of at most maxItemsPerLine items, each
// keeping its wrap_content width.
package com.xiaofeng.flowlayoutmanager;

import androidx.recyclerview.widget.RecyclerView;

public class FlowLayoutManager extends RecyclerView.LayoutManager {

    private int maxItemsPerLine = Integer.MAX_VALUE;

    public FlowLayoutManager() {
    }

    /** Sets the most items one line may hold. */
    public FlowLayoutManager maxItemsPerLine(int maxItemsPerLine) {
        this.maxItemsPerLine = maxItemsPerLine;
        return this;
    }

    @Override
    protected int getItemsPerRow() {
        // Rows break only by count here; the library also wraps when a row runs out of width.
        return maxItemsPerLine;
    }
}
