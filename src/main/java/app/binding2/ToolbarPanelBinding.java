/*
 * Exposes a screen built on a CoordinatorLayout with a toolbar, a StateViewFlipper and a section
 * of type BonusesInfo, imported from the document package. Each view is a typed final field, and
 * getRoot returns the coordinator.
 */
package app.binding2;

import document.BonusesInfo;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

public final class ToolbarPanelBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final BonusesInfo section;
    @NonNull
    public final StateViewFlipper stateFlipper;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * All four parameter types differ, so a misordered call fails to compile instead of binding
     * views to the wrong names.
     */
    public ToolbarPanelBinding(
            @NonNull CoordinatorLayout rootLayout,
            @NonNull BonusesInfo section,
            @NonNull StateViewFlipper stateFlipper,
            @NonNull MaterialToolbar toolbar) {
        this.rootLayout = rootLayout;
        this.section = section;
        this.stateFlipper = stateFlipper;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the coordinator as a View.
        return rootLayout;
    }
}
