/*
 * Holds a list screen's views under a coordinator root: a toolbar, a StateViewFlipper, an
 * EmptyRecyclerView and an EmptyView placed beside it. Every reference arrives through the
 * constructor, and getRoot returns the coordinator layout that was passed first.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.EmptyRecyclerView;
import ru.belmevo.commonui.presentation.views.EmptyView;

public final class ListScreenBinding implements ViewBinding {
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final EmptyRecyclerView recyclerView;
    @NonNull
    public final CoordinatorLayout root;
    @NonNull
    public final StateViewFlipper viewFlipper;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * All parameters have distinct types except that the root is only a CoordinatorLayout, so a
     * wrong order usually fails at compile time rather than at run time.
     */
    public ListScreenBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull EmptyView emptyView, @NonNull EmptyRecyclerView emptyRecyclerView, @NonNull StateViewFlipper stateViewFlipper, @NonNull MaterialToolbar materialToolbar) {
        this.root = coordinatorLayout;
        this.emptyView = emptyView;
        this.recyclerView = emptyRecyclerView;
        this.viewFlipper = stateViewFlipper;
        this.toolbar = materialToolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
