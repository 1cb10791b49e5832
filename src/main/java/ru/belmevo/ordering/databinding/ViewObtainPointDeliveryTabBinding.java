/*
 * Binds the view_obtain_point_delivery_tab layout, a TabLayout plus a single-delivery TextView,
 * after inflating it into a parent the caller supplies; that parent then serves as the root. Both
 * views are required: bind throws a NullPointerException naming whichever id is missing first.
 */
package ru.belmevo.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import kz.belmevo.android.app.R;

/** An obtain-point group's delivery tabs, or its only way. */
public final class ViewObtainPointDeliveryTabBinding implements ViewBinding {
    @NonNull
    private final ViewGroup rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView textViewSingleDelivery;

    private ViewObtainPointDeliveryTabBinding(@NonNull ViewGroup rootView, @NonNull TabLayout tabLayout, @NonNull TextView textViewSingleDelivery) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.textViewSingleDelivery = textViewSingleDelivery;
    }

    @Override
    @NonNull
    public ViewGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewObtainPointDeliveryTabBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The annotation alone does not stop null at runtime, so parent is checked before
        // inflating.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_obtain_point_delivery_tab, parent);
        // The inflated views are now children of parent, so the parent is bound as the root.
        return bind(parent);
    }

    @NonNull
    public static ViewObtainPointDeliveryTabBinding bind(@NonNull View rootView) {
        int id;
        // The tab layout is checked first, so if both views are missing the message names
        // tabLayout.
        missingId: {
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) break missingId;
            id = R.id.textViewSingleDelivery;
            TextView textViewSingleDelivery = ViewBindings.findChildViewById(rootView, id);
            if (textViewSingleDelivery == null) break missingId;
            // Unlike ViewInternalAvailabilityBinding, this binding casts the root to ViewGroup.
            // bind therefore needs a ViewGroup and throws ClassCastException for any other view.
            return new ViewObtainPointDeliveryTabBinding((ViewGroup) rootView, tabLayout, textViewSingleDelivery);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
