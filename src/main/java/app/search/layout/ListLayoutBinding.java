/*
 * Holds a list screen's root LinearLayout, action button and RecyclerView. It has no inflate
 * method, so callers look the views up and pass them in.
 */
package app.search.layout;

import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ListLayoutBinding {

    public final LinearLayout rootView;
    public final Button actionButton;
    public final RecyclerView recyclerView;

    public ListLayoutBinding(final LinearLayout rootView, final Button actionButton,
                             final RecyclerView recyclerView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
    }

}
