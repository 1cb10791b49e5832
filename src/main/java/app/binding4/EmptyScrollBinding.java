/*
 * Holds the views of a layout whose outermost view is a NestedScrollView, together with a second
 * NestedScrollView, an EmptyView and a RecyclerView, all passed in by the caller.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import ru.belmevo.commonui.presentation.views.EmptyView;

import androidx.viewbinding.ViewBinding;

public final class EmptyScrollBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView root;

    @NonNull
    public final EmptyView emptyView;

    /**
     * A different NestedScrollView from root. Both share a type, so swapping them in the
     * constructor compiles without complaint and changes which one getRoot returns.
     */
    @NonNull
    public final NestedScrollView secondScrollView;

    @NonNull
    public final RecyclerView recyclerView;

    public EmptyScrollBinding(@NonNull NestedScrollView rootView,
                              @NonNull EmptyView emptyView,
                              @NonNull NestedScrollView secondScrollView, @NonNull RecyclerView recyclerView) {
        this.root = rootView;
        this.emptyView = emptyView;
        this.secondScrollView = secondScrollView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
