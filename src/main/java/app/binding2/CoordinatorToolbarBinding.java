/*
 * Joins a toolbar and a nested ProfileFormBinding under one CoordinatorLayout root, so a screen
 * gets its toolbar and the form's fields through a single object.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

public final class CoordinatorToolbarBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final MaterialToolbar toolbar;
    /**
     * The embedded form's views are reached through this nested binding, e.g.
     * formBinding.submitButton, not through fields of this class.
     */
    @NonNull
    public final ProfileFormBinding formBinding;

    public CoordinatorToolbarBinding(@NonNull CoordinatorLayout coordinatorLayout,
                                     @NonNull MaterialToolbar toolbar,
                                     @NonNull ProfileFormBinding formBinding) {
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
        this.formBinding = formBinding;
    }

    @Override
    @NonNull
    public View getRoot() {
        return coordinatorLayout;
    }
}
