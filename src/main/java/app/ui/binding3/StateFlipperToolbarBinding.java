/*
 * Links a CoordinatorLayout screen with its MaterialToolbar, a StateViewFlipper and a
 * StatefulListBinding kept in content. That nested object is a binding rather than a view, so its
 * own views are reached through it. getRoot returns the coordinator.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

public final class StateFlipperToolbarBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout root;
    @NonNull
    public final StatefulListBinding content;
    @NonNull
    public final StateViewFlipper flipper;
    @NonNull
    public final MaterialToolbar toolbar;

    public StateFlipperToolbarBinding(@NonNull CoordinatorLayout root,
            @NonNull StatefulListBinding content, @NonNull StateViewFlipper flipper,
            @NonNull MaterialToolbar toolbar) {
        this.root = root;
        this.content = content;
        this.flipper = flipper;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The coordinator given first is the root. Neither the flipper nor the nested content is
        // returned.
        return root;
    }
}
