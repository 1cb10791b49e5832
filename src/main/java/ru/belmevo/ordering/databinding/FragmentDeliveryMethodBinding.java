/*
 * Binds the delivery-method layout: inflate creates R.layout.fragment_delivery_method and bind
 * checks the toolbar, the state flipper and the recycler view in that order, throwing on the first
 * one missing. Only the three-argument inflate exists, so callers always pass a parent, or null,
 * and the attach flag. The binding only holds the views; the list's adapter and the flipper's
 * shown state are not set here.
 */
package ru.belmevo.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

/** The delivery-method screen (DeliveryMethodFragment): the toolbar, and the cart's lines with their ways of delivery between the header and the totals, in a state flipper. */
public final class FragmentDeliveryMethodBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * The flipper and the list are separate fields, each found below the root on its own; bind
     * does not check how they are nested.
     */
    @NonNull
    public final StateViewFlipper stateViewFlipper;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentDeliveryMethodBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull StateViewFlipper stateViewFlipper, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.stateViewFlipper = stateViewFlipper;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation; attaching happens afterwards by
        // addView, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_delivery_method, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDeliveryMethodBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;
            id = R.id.stateViewFlipper;
            StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (stateViewFlipper == null) break missingId;
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) break missingId;
            // Reached only when all three lookups succeed; the cast expects a LinearLayout root.
            return new FragmentDeliveryMethodBinding((LinearLayout) rootView, toolbar, stateViewFlipper, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
