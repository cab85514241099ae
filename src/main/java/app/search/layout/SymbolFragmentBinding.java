package app.search.layout;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import soo.project.Symbols.R;

/**
 * Holds the views of a symbol tab: the list, the lock overlay and its ad button.
 */
public final class SymbolFragmentBinding {
    public final FrameLayout rootView;
    public final RecyclerView recycler;
    public final FrameLayout lock;
    public final Button adButton;

    public SymbolFragmentBinding(final FrameLayout rootView, final RecyclerView recycler,
                                 final FrameLayout lock, final Button adButton) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.lock = lock;
        this.adButton = adButton;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static SymbolFragmentBinding bind(View root) {
        return new SymbolFragmentBinding((FrameLayout) root, root.findViewById(R.id.recycler),
                root.findViewById(R.id.lock), root.findViewById(R.id.adButton));
    }
}
