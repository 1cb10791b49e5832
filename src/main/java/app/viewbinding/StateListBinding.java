/*
 * Holds a StateViewFlipper root with a second flipper, a nested scroll view and an
 * EmptyRecyclerView, each fixed in the constructor. getRoot returns the outer flipper.
 */
package app.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.EmptyRecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a root StateViewFlipper with a second StateViewFlipper, a NestedScrollView, and an EmptyRecyclerView.
 */
public final class StateListBinding implements ViewBinding {

    @NonNull
    public final StateViewFlipper rootView;

    @NonNull
    public final NestedScrollView scrollContainer;

    /**
     * Typed as EmptyRecyclerView rather than RecyclerView, so that class's own members are
     * reachable without a cast.
     */
    @NonNull
    public final EmptyRecyclerView emptyList;

    /**
     * This has the same type as rootView and is taken last in the constructor, so its position
     * alone tells the two flippers apart.
     */
    @NonNull
    public final StateViewFlipper secondStateFlipper;

    public StateListBinding(
        @NonNull StateViewFlipper rootView,
        @NonNull NestedScrollView scrollContainer,
        @NonNull EmptyRecyclerView emptyList,
        @NonNull StateViewFlipper secondStateFlipper
    ) {
        this.rootView = rootView;
        this.scrollContainer = scrollContainer;
        this.emptyList = emptyList;
        this.secondStateFlipper = secondStateFlipper;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
