/*
 * Wraps an already-inflated promo codes tab whose root is a FrameLayout, keeping typed references
 * to its state flipper, list and empty view. bind looks the three children up by id in a fixed
 * order and throws at the first one absent, naming that id. Only when all three are found does it
 * cast the root and build the binding. No inflate method is offered, so the caller inflates the
 * layout and passes its root in.
 */
package ru.belmevo.profile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.EmptyRecyclerView;
import ru.belmevo.commonui.presentation.views.EmptyView;

/** Binding for R.layout.fragment_promo_codes_tab_item: the promo codes tab: the list or its empty state. */
public final class FragmentPromoCodesTabItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final StateViewFlipper stateViewFlipper;

    @NonNull
    public final EmptyRecyclerView recyclerView;

    @NonNull
    public final EmptyView emptyView;

    private FragmentPromoCodesTabItemBinding(@NonNull FrameLayout rootView, @NonNull StateViewFlipper stateViewFlipper, @NonNull EmptyRecyclerView recyclerView, @NonNull EmptyView emptyView) {
        this.rootView = rootView;
        this.stateViewFlipper = stateViewFlipper;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups go through ViewBindings.findChildViewById, which searches the root's children and
     * their subtrees but not the root itself. A root that is not a ViewGroup finds nothing, so it
     * throws at the first id.
     */
    @NonNull
    public static FragmentPromoCodesTabItemBinding bind(@NonNull View rootView) {
        // Holds the id being checked, so the thrown message names the one that failed.
        int id;
        id = R.id.stateViewFlipper;
        StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
        if (stateViewFlipper == null) throw missing(rootView, id);
        id = R.id.recyclerView;
        EmptyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) throw missing(rootView, id);
        id = R.id.emptyView;
        EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
        if (emptyView == null) throw missing(rootView, id);
        return new FragmentPromoCodesTabItemBinding((FrameLayout) rootView, stateViewFlipper, recyclerView, emptyView);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
