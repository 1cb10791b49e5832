/*
 * Gives typed access to the root LinearLayout, a title TextView and two RecyclerViews, one for
 * products and one for services, of a potential-order item layout. Both inflate overloads build
 * R.layout.item_self_point_potential_order and pass the root to bind, which collects the three
 * children.
 */
package ru.belmevo.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;

/** Binding for res/layout/item_self_point_potential_order.xml (written: the views its code looks up). */
public final class ItemZenriDexPotentialOrderBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final RecyclerView recyclerViewProducts;

    @NonNull
    public final RecyclerView recyclerViewServices;

    private ItemZenriDexPotentialOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewTitle, @NonNull RecyclerView recyclerViewProducts, @NonNull RecyclerView recyclerViewServices) {
        this.rootView = rootView;
        this.textViewTitle = textViewTitle;
        this.recyclerViewProducts = recyclerViewProducts;
        this.recyclerViewServices = recyclerViewServices;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemZenriDexPotentialOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root gets no parent-based layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemZenriDexPotentialOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_self_point_potential_order, parent, false);
        // A true attachToParent needs a non-null parent, as addView is called on it.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ItemZenriDexPotentialOrderBinding bind(@NonNull View rootView) {
        // Each view is found with View.findViewById, which checks the root and all its
        // descendants, and each result is passed to the constructor as returned, with no
        // missing-view exception; a root that is not a LinearLayout fails the cast with
        // ClassCastException.
        return new ItemZenriDexPotentialOrderBinding((LinearLayout) rootView, rootView.findViewById(R.id.textViewTitle), rootView.findViewById(R.id.recyclerViewProducts), rootView.findViewById(R.id.recyclerViewServices));
    }
}
