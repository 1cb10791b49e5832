/*
 * References the views of a CoordinatorLayout screen: a MaterialToolbar, a StateViewFlipper, a
 * NestedScrollView and a divider View. It also holds two nested objects, of types ApiCatalogItem
 * and ProductCardBinding, in includedBinding and bottomSheet. The binding stores what it is given
 * and returns the coordinator from getRoot.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.MaterialToolbar;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

import androidx.viewbinding.ViewBinding;

public final class ScrollScreenBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final ApiCatalogItem includedBinding;

    /**
     * A plain View, so only generic View operations are available on it.
     */
    @NonNull
    public final View divider;

    /**
     * Holds a ProductCardBinding object rather than a View, so the sheet's own views are reached
     * through that object.
     */
    @NonNull
    public final ProductCardBinding bottomSheet;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final StateViewFlipper stateFlipper;

    @NonNull
    public final MaterialToolbar toolbar;

    public ScrollScreenBinding(@NonNull CoordinatorLayout rootView,
                               @NonNull ApiCatalogItem includedBinding,
                               @NonNull View divider,
                               @NonNull ProductCardBinding bottomSheet,
                               @NonNull NestedScrollView scrollView,
                               @NonNull StateViewFlipper stateFlipper, @NonNull MaterialToolbar toolbar) {
        this.root = rootView;
        this.includedBinding = includedBinding;
        this.divider = divider;
        this.bottomSheet = bottomSheet;
        this.scrollView = scrollView;
        this.stateFlipper = stateFlipper;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
