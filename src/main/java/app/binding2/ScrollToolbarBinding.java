/*
 * Exposes a screen built on a CoordinatorLayout with a toolbar, a StateViewFlipper, a
 * NestedScrollView and a CurrencyBalance section, each as a typed final field. getRoot returns the
 * coordinator.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

public final class ScrollToolbarBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final CurrencyBalance section;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final StateViewFlipper stateFlipper;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * All five parameters have distinct types, so a misordered argument fails to compile rather
     * than binding the wrong view.
     */
    public ScrollToolbarBinding(
            @NonNull CoordinatorLayout rootLayout,
            @NonNull CurrencyBalance section,
            @NonNull NestedScrollView scrollView,
            @NonNull StateViewFlipper stateFlipper,
            @NonNull MaterialToolbar toolbar) {
        this.rootLayout = rootLayout;
        this.section = section;
        this.scrollView = scrollView;
        this.stateFlipper = stateFlipper;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the coordinator rather than the scroll view, so the whole screen is what gets
        // attached.
        return rootLayout;
    }
}
