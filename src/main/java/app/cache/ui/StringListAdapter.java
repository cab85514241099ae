/*
 * RecyclerView adapter that shows a fixed array of strings, one button per entry, inflated from
 * the viewholder layout. Each bind writes the entry as the button text and attaches two listeners
 * that share the same holder: CopyTextClickListener for taps and ItemLongClickListener for long
 * presses. The long-press listener publishes the text on the event bus. The item count is the
 * array length, which cannot change after construction.
 */
package app.cache.ui;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import soo.project.Symbols.R;

public final class StringListAdapter extends RecyclerView.Adapter<StringListAdapter.StringHolder> {

    public final String[] items;

    public static final class StringHolder extends RecyclerView.ViewHolder {

        public Button button;

        public StringHolder(View view) {
            super(view);
            if (view == null) {
                Intrinsics.checkNotNullParameter(view, "itemView");
                throw null;
            }
            View textView = view.findViewById(R.id.button);
            Intrinsics.checkNotNullExpressionValue(textView, "itemView.findViewById(R.id.button)");
            this.button = (Button) textView;
        }
    }

    public StringListAdapter(String[] data) {
        if(data == null) {
            Intrinsics.checkNotNullParameter(data, "data");
            throw null;
        }
        items = data;
    }

    @Override
    public void onBindViewHolder(StringListAdapter.StringHolder holder, int position) {
        StringHolder viewholder = holder;
        if(viewholder == null) {
            Intrinsics.checkNotNullParameter(viewholder, "viewholder");
            throw null;
        }
        // The position indexes the array directly, so it must be below items.length, and
        // getItemCount reports exactly that bound to RecyclerView.
        viewholder.button.setText(items[position]);
        viewholder.button.setOnClickListener(new CopyTextClickListener(viewholder));
        // The long-press listener reads the button text when it fires, so it sees the text set two
        // lines above, even after the row is rebound.
        viewholder.button.setOnLongClickListener(new ItemLongClickListener(viewholder));
    }

    @Override
    public StringListAdapter.StringHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        if (parent == null) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            throw null;
        } else {
            View textView = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder, parent, false);
            Intrinsics.checkNotNullExpressionValue(textView, "view");
            return new StringHolder(textView);
        }
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

}
