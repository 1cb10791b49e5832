/*
 * Exposes a screen built on a CoordinatorLayout with a toolbar, a StateViewFlipper and an
 * ObtainPoint2 section, each kept as a typed final field. getRoot returns the coordinator typed as
 * a plain View.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

public final class ToolbarListBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final ObtainPoint2 listSection;
    @NonNull
    public final StateViewFlipper stateFlipper;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * The parameter types are all different, so a wrong argument order is a compile error rather
     * than a silent misbinding.
     */
    public ToolbarListBinding(
            @NonNull CoordinatorLayout rootLayout,
            @NonNull ObtainPoint2 listSection,
            @NonNull StateViewFlipper stateFlipper,
            @NonNull MaterialToolbar toolbar) {
        this.rootLayout = rootLayout;
        this.listSection = listSection;
        this.stateFlipper = stateFlipper;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the coordinator, not the flipper or the toolbar.
        return rootLayout;
    }
}
