/*
 * Gives typed access to the cart content layout: its root FrameLayout, the cart list as an
 * EmptyRecyclerView, the empty-state container and a view that blocks the content. Both inflate
 * overloads build R.layout.layout_cart_content and pass the root to bind. bind finds the three
 * children in order and throws with the first missing id's name, so a layout lacking any of them
 * produces no binding.
 */
package ru.belmevo.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;
import ru.belmevo.commonui.presentation.views.EmptyRecyclerView;

/** The cart's list (its lines, deleted and sold-out lines, bank products, banners, promo code, bonuses switch, totals and the checkout button) and the empty state shown instead of it. */
public final class LayoutCartContentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final EmptyRecyclerView recyclerViewCart;

    @NonNull
    public final FrameLayout emptyView;

    /** Covers the list while the swipe guide waits for its first line. */
    @NonNull
    public final View viewContentBlocker;

    private LayoutCartContentBinding(@NonNull FrameLayout rootView, @NonNull EmptyRecyclerView recyclerViewCart, @NonNull FrameLayout emptyView, @NonNull View viewContentBlocker) {
        this.rootView = rootView;
        this.recyclerViewCart = recyclerViewCart;
        this.emptyView = emptyView;
        this.viewContentBlocker = viewContentBlocker;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCartContentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCartContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_cart_content, parent, false);
        // Attaching is done here by hand; the parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCartContentBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, after a break, it holds the missing view's id.
        int id;
        // Any null lookup breaks to the error path below; otherwise the binding is returned from
        // inside the block.
        missingId: {
            id = R.id.recyclerViewCart;
            EmptyRecyclerView recyclerViewCart = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewCart == null) break missingId;
            id = R.id.emptyView;
            FrameLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) break missingId;
            id = R.id.viewContentBlocker;
            View viewContentBlocker = ViewBindings.findChildViewById(rootView, id);
            if (viewContentBlocker == null) break missingId;
            // The root is cast to FrameLayout, which throws ClassCastException for any other root
            // type.
            return new LayoutCartContentBinding((FrameLayout) rootView, recyclerViewCart, emptyView, viewContentBlocker);
        }
        // The id becomes its full resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
