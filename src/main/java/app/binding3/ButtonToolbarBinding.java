/*
 * Binds a ConstraintLayout-rooted layout that holds a StatefulMaterialButton and a
 * MaterialToolbar. The constructor stores all three views in final fields, and getRoot returns the
 * root. Nothing here inflates or looks up views.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;

public final class ButtonToolbarBinding implements ViewBinding {

    @NonNull
    public final StatefulMaterialButton button;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Each argument is stored unchanged, so callers must pass views already found in the inflated
     * hierarchy.
     */
    public ButtonToolbarBinding(
            @NonNull ConstraintLayout root,
            @NonNull StatefulMaterialButton button,
            @NonNull MaterialToolbar toolbar
    ) {
        this.root = root;
        this.button = button;
        this.toolbar = toolbar;
    }

    @NonNull
    public final ConstraintLayout root;

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the ConstraintLayout, not the button or toolbar.
        return this.root;
    }
}
