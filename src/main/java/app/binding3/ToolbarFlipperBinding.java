/*
 * Binds a CoordinatorLayout-rooted screen that holds a nested ToolbarFlipperContentBinding, a
 * second CoordinatorLayout named container, a StateViewFlipper and an appcompat Toolbar. The
 * constructor stores them, and getRoot returns the outer root.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

public final class ToolbarFlipperBinding implements ViewBinding {

    @NonNull
    public final ToolbarFlipperContentBinding contentBinding;

    /**
     * Shares the CoordinatorLayout type with root; the constructor takes them as separate
     * arguments and does not compare them.
     */
    @NonNull
    public final CoordinatorLayout container;

    @NonNull
    public final StateViewFlipper flipper;

    /**
     * An androidx.appcompat Toolbar, unlike the MaterialToolbar held by the other screen bindings.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * root and container can be swapped without a compile error, and getRoot would then return the
     * wrong layout.
     */
    public ToolbarFlipperBinding(
            @NonNull CoordinatorLayout root,
            @NonNull ToolbarFlipperContentBinding contentBinding,
            @NonNull CoordinatorLayout container,
            @NonNull StateViewFlipper flipper,
            @NonNull Toolbar toolbar
    ) {
        this.root = root;
        this.contentBinding = contentBinding;
        this.container = container;
        this.flipper = flipper;
        this.toolbar = toolbar;
    }

    @NonNull
    public final CoordinatorLayout root;

    @Override
    @NonNull
    public final View getRoot() {
        // Returns root, not container.
        return this.root;
    }
}
