/*
 * Groups a list section: an outer LinearLayout root, an inner content layout, a recycler view, a
 * title, and the nested ComposedLayoutBinding summary and DualButtonBinding buttons.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import app.binding3.ComposedLayoutBinding;
import app.binding3.DualButtonBinding;

public final class ListSectionBinding implements ViewBinding {

    @NonNull
    public final ComposedLayoutBinding summary;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final DualButtonBinding buttons;

    @NonNull
    public final LinearLayout root;

    /**
     * root and contentLayout are both LinearLayout and come first, so their order decides which
     * one getRoot returns.
     */
    public ListSectionBinding(@NonNull LinearLayout root, @NonNull LinearLayout contentLayout,
            @NonNull RecyclerView recyclerView, @NonNull TextView titleText, @NonNull ComposedLayoutBinding summary,
            @NonNull DualButtonBinding buttons) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.summary = summary;
        this.buttons = buttons;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The nested bindings are reached through summary and buttons, not through this root.
        return root;
    }

}
