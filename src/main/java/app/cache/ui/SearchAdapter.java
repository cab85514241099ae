/*
 * RecyclerView adapter that shows search results, each as a button carrying the result's name
 * above a text view carrying its description. onCreateViewHolder inflates the search_holder
 * layout, and SearchHolder looks up both views once per row. onBindViewHolder then fills them from
 * the list entry at the position and attaches a SymbolTextClickListener to the button. The item
 * count is the list size, and nothing here notifies the adapter, so changes to items reach the
 * screen only when the caller notifies it.
 */
package app.cache.ui;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.search.db.SearchResult;
import soo.project.Symbols.R;

import java.util.List;

public final class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SearchHolder> {

    /**
     * This field is public and mutable, so callers can swap the whole list, and both getItemCount
     * and binding read it directly on each call.
     */
    public List<SearchResult> items;

    public static final class SearchHolder extends RecyclerView.ViewHolder {

        public Button button;
        public TextView description;

        public SearchHolder(View view) {
            super(view);
            // A null view is rejected before any lookup, and each findViewById result is
            // null-checked before its cast, so a layout that lacks either id fails when the row is
            // created rather than at bind time.
            if (view == null) {
                Intrinsics.checkNotNullParameter(view, "itemView");
                throw null;
            }
            View button = view.findViewById(R.id.button);
            Intrinsics.checkNotNullExpressionValue(button, "itemView.findViewById(R.id.button)");
            this.button = (Button) button;
            View description = view.findViewById(R.id.description);
            Intrinsics.checkNotNullExpressionValue(description, "itemView.findViewById(R.id.description)");
            this.description = (TextView) description;
        }
    }

    public SearchAdapter(List<SearchResult> data) {
        if (data == null) {
            Intrinsics.checkNotNullParameter(data, "data");
            throw null;
        }
        this.items = data;
    }

    @Override
    public void onBindViewHolder(SearchAdapter.SearchHolder holder, int position) {
        SearchHolder holder2 = holder;
        if (holder2 == null) {
            Intrinsics.checkNotNullParameter(holder2, "holder");
            throw null;
        } else {
            holder2.button.setText(this.items.get(position).name);
            // A new listener is built on every bind and is given the holder rather than the
            // position, so it works on whichever result the row currently shows.
            holder2.button.setOnClickListener(new SymbolTextClickListener(holder2));
            holder2.description.setText(this.items.get(position).description);
        }
    }

    @Override
    public SearchAdapter.SearchHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        if (parent == null) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            throw null;
        } else {
            // attachToRoot is false because RecyclerView adds the row view itself; parent is
            // passed only so the layout's params are resolved against it.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_holder, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "view");
            return new SearchHolder(view);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
