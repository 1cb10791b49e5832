/*
 * Bundles a toolbar, a StateViewFlipper and a nested ProfileEditBinding under a CoordinatorLayout
 * root. The constructor stores all four once. The editing form's own views, such as its save
 * button, are reached through contentBinding rather than through this class, and getRoot returns
 * the CoordinatorLayout.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

public final class FlipperToolbarBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final StateViewFlipper stateFlipper;
    @NonNull
    public final MaterialToolbar toolbar;
    /**
     * Held as a full binding rather than a view, so its fields, such as scrollView and saveButton,
     * are available directly.
     */
    @NonNull
    public final ProfileEditBinding contentBinding;

    public FlipperToolbarBinding(@NonNull CoordinatorLayout coordinatorLayout,
                                 @NonNull StateViewFlipper stateFlipper,
                                 @NonNull MaterialToolbar toolbar,
                                 @NonNull ProfileEditBinding contentBinding) {
        this.coordinatorLayout = coordinatorLayout;
        this.stateFlipper = stateFlipper;
        this.toolbar = toolbar;
        this.contentBinding = contentBinding;
    }

    @Override
    @NonNull
    public View getRoot() {
        return coordinatorLayout;
    }
}
