/*
 * View binding for the activity_search layout, rooted in a LinearLayout. inflate creates the
 * detached tree, finds the action button, container, input field, header, icon, list and title by
 * id, and passes them to the constructor; getRoot hands the root to the caller. A missing id
 * leaves its field null, and a view of another class fails the cast.
 */
package app.search.layout;

import android.view.LayoutInflater;

import soo.project.Symbols.R;

import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ResultsLayoutBinding {
    public final LinearLayout rootLayout;
    public final Button actionButton;
    public final FrameLayout container;
    public final EditText inputField;
    public final RelativeLayout headerLayout;
    public final ImageView iconView;
    public final RecyclerView recyclerView;
    public final TextView titleView;

    public ResultsLayoutBinding(final LinearLayout rootLayout, final Button actionButton,
                                final FrameLayout container, final EditText inputField,
                                final RelativeLayout headerLayout, final ImageView iconView,
                                final RecyclerView recyclerView, final TextView titleView) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.container = container;
        this.inputField = inputField;
        this.headerLayout = headerLayout;
        this.iconView = iconView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static ResultsLayoutBinding inflate(LayoutInflater inflater) {
        // The tree is inflated without a parent, so it is shown only once the caller adds
        // getRoot() to the screen.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.activity_search, null, false);
        // Swapping two ids of the same view type here would still compile but bind the wrong view,
        // so the order must match the constructor.
        return new ResultsLayoutBinding(root, root.findViewById(R.id.actionButton),
                root.findViewById(R.id.container), root.findViewById(R.id.inputField),
                root.findViewById(R.id.headerLayout), root.findViewById(R.id.iconView),
                root.findViewById(R.id.recyclerView), root.findViewById(R.id.titleView));
    }
}
