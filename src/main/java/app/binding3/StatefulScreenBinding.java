/*
 * Binds a ConstraintLayout-rooted screen with a StatefulMaterialButton, a nested
 * StatefulContentBinding, a divider View, an icon, a StateViewFlipper and a MaterialToolbar. The
 * constructor stores them as given, and getRoot returns the outer ConstraintLayout, not the nested
 * binding's root.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;

public final class StatefulScreenBinding implements ViewBinding {

    @NonNull
    public final StatefulMaterialButton actionButton;

    /**
     * A nested binding stored whole; its views are reached through it.
     */
    @NonNull
    public final StatefulContentBinding contentBinding;

    /**
     * Typed only as View, so any view passed here is accepted.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final StateViewFlipper flipper;

    @NonNull
    public final MaterialToolbar toolbar;

    public StatefulScreenBinding(
            @NonNull ConstraintLayout root,
            @NonNull StatefulMaterialButton actionButton,
            @NonNull StatefulContentBinding contentBinding,
            @NonNull View divider,
            @NonNull ImageView icon,
            @NonNull StateViewFlipper flipper,
            @NonNull MaterialToolbar toolbar
    ) {
        // Every parameter type is distinct, so a misordered call fails to compile.
        this.root = root;
        this.actionButton = actionButton;
        this.contentBinding = contentBinding;
        this.divider = divider;
        this.icon = icon;
        this.flipper = flipper;
        this.toolbar = toolbar;
    }

    /**
     * Declared after the constructor but assigned inside it, as a final field must be.
     */
    @NonNull
    public final ConstraintLayout root;

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
