/*
 * Holds a filter screen built from a coordinator root with a toolbar, a StateViewFlipper and a
 * nested StoresFilterBinding for the filter content. The filter's own button, list and checkbox
 * row are reached through that nested binding, whose root is a separate view from this one.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

public final class FilterScreenBinding implements ViewBinding {
    /**
     * Use this nested binding's fields for the filter views; this class exposes none of them
     * directly.
     */
    @NonNull
    public final StoresFilterBinding filterBinding;
    @NonNull
    public final StateViewFlipper viewFlipper;
    @NonNull
    public final CoordinatorLayout root;
    @NonNull
    public final MaterialToolbar toolbar;

    public FilterScreenBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull StoresFilterBinding storesFilterBinding, @NonNull StateViewFlipper stateViewFlipper, @NonNull MaterialToolbar materialToolbar) {
        this.root = coordinatorLayout;
        this.filterBinding = storesFilterBinding;
        this.viewFlipper = stateViewFlipper;
        this.toolbar = materialToolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
