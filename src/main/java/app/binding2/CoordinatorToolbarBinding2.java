/*
 * Exposes a screen built on a CoordinatorLayout with a toolbar, a StateViewFlipper and a Feedback
 * section, each as a typed final field. getRoot returns the coordinator, typed as a plain View.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

public final class CoordinatorToolbarBinding2 implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final Feedback section;
    @NonNull
    public final StateViewFlipper stateFlipper;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * All four parameters have distinct types, so a misordered argument fails to compile instead
     * of binding the wrong view.
     */
    public CoordinatorToolbarBinding2(
            @NonNull CoordinatorLayout rootLayout,
            @NonNull Feedback section,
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
        // The coordinator is both the typed field and the value returned here.
        return rootLayout;
    }
}
