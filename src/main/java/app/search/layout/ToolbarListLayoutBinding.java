/*
 * View binding for the activity_tab_setting layout. It holds the root LinearLayout, an AppCompat
 * toolbar and a RecyclerView from the carbon widget library rather than androidx. inflate builds
 * the tree without a parent. The constructor takes the toolbar before the list, and the call keeps
 * that order.
 */
package app.search.layout;

import android.view.LayoutInflater;

import soo.project.Symbols.R;

import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import carbon.widget.RecyclerView;

public final class ToolbarListLayoutBinding {

    public final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    public ToolbarListLayoutBinding(final LinearLayout rootView, final Toolbar toolbar,
                                    final RecyclerView recyclerView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    public static ToolbarListLayoutBinding inflate(LayoutInflater inflater) {
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.activity_tab_setting, null, false);
        return new ToolbarListLayoutBinding(root, root.findViewById(R.id.toolbar), root.findViewById(R.id.recyclerView));
    }
}
