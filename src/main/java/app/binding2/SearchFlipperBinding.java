/*
 * Groups a toolbar, a SearchView, a StateViewFlipper and a nested EmptyRecyclerFrameBinding under
 * a CoordinatorLayout root. The constructor stores them once. Views inside the content are reached
 * through contentBinding, and getRoot returns the CoordinatorLayout.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.SearchView;

public final class SearchFlipperBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    /**
     * Held as a binding object, not a view, so its views are read through its own fields.
     */
    @NonNull
    public final EmptyRecyclerFrameBinding contentBinding;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final StateViewFlipper stateFlipper;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Stores each argument unchanged in the field of the same name.
     */
    public SearchFlipperBinding(@NonNull CoordinatorLayout coordinatorLayout,
                                @NonNull EmptyRecyclerFrameBinding contentBinding,
                                @NonNull SearchView searchView,
                                @NonNull StateViewFlipper stateFlipper,
                                @NonNull MaterialToolbar toolbar) {
        this.coordinatorLayout = coordinatorLayout;
        this.contentBinding = contentBinding;
        this.searchView = searchView;
        this.stateFlipper = stateFlipper;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return coordinatorLayout;
    }
}
