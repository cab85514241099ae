package app.search.layout;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

/**
 * Holds a root layout, a content frame and the toolbar, all set once.
 */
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

}
