/*
 * Binds the view_specific_delivery_services layout, after inflating it into a parent the caller
 * supplies; that parent becomes the root. The services RecyclerView is its only required view.
 * bind throws a NullPointerException with the resource name when that list is absent, and a
 * ClassCastException if the root it is given is not a ViewGroup.
 */
package ru.belmevo.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/** The specific delivery services of a courier obtain point. */
public final class ViewSpecificDeliveryServicesBinding implements ViewBinding {
    @NonNull
    private final ViewGroup rootView;

    @NonNull
    public final RecyclerView recyclerViewServices;

    private ViewSpecificDeliveryServicesBinding(@NonNull ViewGroup rootView, @NonNull RecyclerView recyclerViewServices) {
        this.rootView = rootView;
        this.recyclerViewServices = recyclerViewServices;
    }

    @Override
    @NonNull
    public ViewGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSpecificDeliveryServicesBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Checked by hand because the NonNull annotation does not reject null at runtime.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_specific_delivery_services, parent);
        // Binding parent works because the two-argument inflate added the layout's views to it.
        return bind(parent);
    }

    @NonNull
    public static ViewSpecificDeliveryServicesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With one view the labeled block has a single exit. id is set first so the message
            // can name the missing view.
            id = R.id.recyclerViewServices;
            RecyclerView recyclerViewServices = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewServices == null) break missingId;
            return new ViewSpecificDeliveryServicesBinding((ViewGroup) rootView, recyclerViewServices);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
