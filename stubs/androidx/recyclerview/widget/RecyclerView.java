// Stand-in for AndroidX RecyclerView: a vertical LinearLayout that makes and binds a view for
// every item (no recycling or scrolling) and lays them out as its layout manager says.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends LinearLayout, whereas AndroidX RecyclerView extends ViewGroup, so the LinearLayout
 * methods also work here.
 */
public class RecyclerView extends LinearLayout {

    private Adapter<?> adapter;
    private LayoutManager layoutManager;

    public RecyclerView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    @SuppressWarnings("rawtypes")
    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.recyclers.remove(this);
        }
        this.adapter = adapter;
        if (this.adapter != null && !this.adapter.recyclers.contains(this)) {
            this.adapter.recyclers.add(this);
        }
        rebuild();
    }

    @SuppressWarnings("rawtypes")
    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        rebuild();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    private void rebuild() {
        removeAllViews();
        if (adapter == null || layoutManager == null) {
            return;
        }
        int perRow = Math.max(1, layoutManager.getItemsPerRow());
        boolean stretch = layoutManager.stretchesCells();
        int count = adapter.getItemCount();
        LinearLayout row = null;
        for (int position = 0; position < count; position++) {
            View item = makeItem(adapter, this, position);
            ViewParent parent = item.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(item);
            }
            if (perRow == 1 && !stretch) {
                addView(item);
                continue;
            }
            if (position % perRow == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                if (stretch) {
                    row.setWeightSum(perRow);
                }
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            row.addView(item, cellParams(item.getLayoutParams(), stretch));
        }
    }

    private static LayoutParams cellParams(ViewGroup.LayoutParams itemParams, boolean stretch) {
        int height = itemParams != null ? itemParams.height : LayoutParams.WRAP_CONTENT;
        LayoutParams cell = stretch
                ? new LayoutParams(0, height, 1f)
                : new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        if (itemParams instanceof MarginLayoutParams) {
            MarginLayoutParams margins = (MarginLayoutParams) itemParams;
            cell.setMargins(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
        }
        return cell;
    }

    private static <VH extends ViewHolder> View makeItem(Adapter<VH> adapter, ViewGroup parent, int position) {
        // Always passes view type 0, unlike AndroidX, which asks the adapter's getItemViewType, a
        // method this stub Adapter does not have.
        VH holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final List<RecyclerView> recyclers = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        /**
         * Rebuilds every attached list at once on the calling thread, while AndroidX only marks
         * the data changed and rebinds on the next layout pass.
         */
        public final void notifyDataSetChanged() {
            for (RecyclerView recycler : new ArrayList<>(recyclers)) {
                recycler.rebuild();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
        /** How many items share one row; 1 makes a plain column. */
        protected abstract int getItemsPerRow();

        /** Whether the items of a row share its width equally (true) or keep wrap_content width. */
        protected boolean stretchesCells() {
            return false;
        }
    }
}
