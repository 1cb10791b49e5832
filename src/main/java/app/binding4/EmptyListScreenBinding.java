/*
 * References the views of a CoordinatorLayout screen with a MaterialToolbar, a StateViewFlipper,
 * an EmptyRecyclerView and a separate EmptyView. The constructor only stores views found
 * elsewhere, and getRoot exposes the coordinator as the binding's root View.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.EmptyRecyclerView;
import ru.belmevo.commonui.presentation.views.EmptyView;

import androidx.viewbinding.ViewBinding;

public final class EmptyListScreenBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;

    /**
     * Held apart from the recycler; the binding does not link the EmptyView to the list, so any
     * wiring between them is left to the caller.
     */
    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final EmptyRecyclerView recyclerView;

    @NonNull
    public final StateViewFlipper stateFlipper;

    @NonNull
    public final MaterialToolbar toolbar;

    public EmptyListScreenBinding(@NonNull CoordinatorLayout rootView,
                                  @NonNull EmptyView emptyView,
                                  @NonNull EmptyRecyclerView recyclerView,
                                  @NonNull StateViewFlipper stateFlipper, @NonNull MaterialToolbar toolbar) {
        this.root = rootView;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.stateFlipper = stateFlipper;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
