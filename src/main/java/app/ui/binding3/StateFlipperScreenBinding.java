/*
 * Ties a CoordinatorLayout screen to its MaterialToolbar, a StateViewFlipper and a
 * ListButtonBinding held in content. Unlike the other fields, content is a binding object rather
 * than a view, so its views are reached through it. getRoot returns the coordinator.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

public final class StateFlipperScreenBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout root;
    @NonNull
    public final ListButtonBinding content;
    @NonNull
    public final StateViewFlipper flipper;
    @NonNull
    public final MaterialToolbar toolbar;

    public StateFlipperScreenBinding(@NonNull CoordinatorLayout root,
            @NonNull ListButtonBinding content, @NonNull StateViewFlipper flipper,
            @NonNull MaterialToolbar toolbar) {
        this.root = root;
        // The nested binding is stored by reference, so both this object and content point to the
        // same instance.
        this.content = content;
        this.flipper = flipper;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
