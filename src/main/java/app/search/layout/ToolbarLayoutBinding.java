/*
 * View binding for the activity_setting layout. inflate creates a detached LinearLayout tree and
 * passes it, with the container and toolbar found by id, to the constructor. There is no getRoot,
 * so callers read rootLayout directly.
 */
package app.search.layout;

import android.view.LayoutInflater;

import soo.project.Symbols.R;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarLayoutBinding {
    public final LinearLayout rootLayout;
    public final FrameLayout container;
    public final Toolbar toolbar;

    public ToolbarLayoutBinding(final LinearLayout rootLayout, final FrameLayout container,
                                final Toolbar toolbar) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.toolbar = toolbar;
    }

    public static ToolbarLayoutBinding inflate(LayoutInflater inflater) {
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.activity_setting, null, false);
        return new ToolbarLayoutBinding(root, root.findViewById(R.id.container), root.findViewById(R.id.toolbar));
    }
}
