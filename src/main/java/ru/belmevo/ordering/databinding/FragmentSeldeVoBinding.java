/*
 * Gives typed access to the fragment_submitted_orders layout, a FrameLayout holding a
 * StateViewFlipper and a RecyclerView of orders. Both inflate overloads end in bind. bind checks
 * the two views in turn, throws at once for one that is missing, and otherwise returns the
 * binding.
 */
package ru.belmevo.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

/** The submitted orders (fragment_submitted_orders): the state flipper around the orders list. */
public final class FragmentSeldeVoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final StateViewFlipper stateViewFlipper;

    @NonNull
    public final RecyclerView recyclerViewOrders;

    private FragmentSeldeVoBinding(@NonNull FrameLayout rootView, @NonNull StateViewFlipper stateViewFlipper, @NonNull RecyclerView recyclerViewOrders) {
        this.rootView = rootView;
        this.stateViewFlipper = stateViewFlipper;
        this.recyclerViewOrders = recyclerViewOrders;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSeldeVoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSeldeVoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout inflated here is fragment_submitted_orders. The inflater does not attach the
        // root, and addView below runs only on the caller's flag, which needs a non-null parent
        // when true.
        View root = inflater.inflate(R.layout.fragment_submitted_orders, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSeldeVoBinding bind(@NonNull View rootView) {
        String missingId = null;
        // Each missing view throws at once, with its own id written into the message.
        // stateViewFlipper is checked first, so if both views are missing, only stateViewFlipper
        // is named.
        StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, R.id.stateViewFlipper);
        if (stateViewFlipper == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.stateViewFlipper));
        }
        RecyclerView recyclerViewOrders = ViewBindings.findChildViewById(rootView, R.id.recyclerViewOrders);
        if (recyclerViewOrders == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.recyclerViewOrders));
        }
        // Both views were found. The cast requires the root to be a FrameLayout.
        return new FragmentSeldeVoBinding((FrameLayout) rootView, stateViewFlipper, recyclerViewOrders);
    }
}
