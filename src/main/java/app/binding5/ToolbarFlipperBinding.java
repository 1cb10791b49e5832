/*
 * Wraps a CoordinatorLayout root with a StateViewFlipper and a MaterialToolbar and stores each
 * reference once; getRoot returns the CoordinatorLayout.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

public final class ToolbarFlipperBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final StateViewFlipper stateViewFlipper;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * All three argument types differ, so passing the references in the wrong order causes a
     * compile error.
     */
    public ToolbarFlipperBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull StateViewFlipper stateViewFlipper, @NonNull MaterialToolbar toolbar) {
        this.rootView = coordinatorLayout;
        this.stateViewFlipper = stateViewFlipper;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
