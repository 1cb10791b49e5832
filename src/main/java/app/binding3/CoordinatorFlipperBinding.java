package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

/**
 * Binds a CoordinatorLayout-rooted screen that holds a nested CoordinatorContentBinding, a
 * StateViewFlipper and a MaterialToolbar. The constructor stores the references. getRoot returns
 * the outer CoordinatorLayout, not the nested binding's root.
 */
public final class CoordinatorFlipperBinding implements ViewBinding {

    /**
     * A nested binding held whole, so its own views are reached through it rather than through
     * fields here.
     */
    @NonNull
    public final CoordinatorContentBinding contentBinding;

    @NonNull
    public final StateViewFlipper flipper;

    @NonNull
    public final MaterialToolbar toolbar;

    public CoordinatorFlipperBinding(
            @NonNull CoordinatorLayout root,
            @NonNull CoordinatorContentBinding contentBinding,
            @NonNull StateViewFlipper flipper,
            @NonNull MaterialToolbar toolbar
    ) {
        // Only references are stored. The nested binding and the views must already exist in the
        // same hierarchy as root.
        this.root = root;
        this.contentBinding = contentBinding;
        this.flipper = flipper;
        this.toolbar = toolbar;
    }

    @NonNull
    public final CoordinatorLayout root;

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
