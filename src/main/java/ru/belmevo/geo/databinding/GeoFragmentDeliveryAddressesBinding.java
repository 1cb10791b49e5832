/*
 * Gives typed access to the delivery-address screen's toolbar and address list. inflate builds the
 * layout and passes the root to bind, which finds both views by ID, throws if either is absent,
 * and wraps them with the root.
 */
package ru.belmevo.geo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import kz.belmevo.android.app.R;

/** Binding for res/layout/geo_fragment_delivery_addresses.xml. */
public final class GeoFragmentDeliveryAddressesBinding implements ViewBinding {

    /**
     * Cast from the bound view to LinearLayout, so the layout's root must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final RecyclerView recyclerViewAddresses;

    private GeoFragmentDeliveryAddressesBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull RecyclerView recyclerViewAddresses) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.recyclerViewAddresses = recyclerViewAddresses;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GeoFragmentDeliveryAddressesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so parent only supplies layout params; the next line attaches when
        // asked and needs parent to be non-null then.
        View root = inflater.inflate(R.layout.geo_fragment_delivery_addresses, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static GeoFragmentDeliveryAddressesBinding bind(@NonNull View rootView) {
        // findViewById searches the whole subtree; a view of another type under this ID makes the
        // cast throw ClassCastException.
        MaterialToolbar toolbar = (MaterialToolbar) rootView.findViewById(R.id.toolbar);
        if (toolbar == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.toolbar));
        RecyclerView recyclerViewAddresses = (RecyclerView) rootView.findViewById(R.id.recyclerViewAddresses);
        if (recyclerViewAddresses == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.recyclerViewAddresses));
        // Only reached once both children were found, so neither field is null.
        return new GeoFragmentDeliveryAddressesBinding((LinearLayout) rootView, toolbar, recyclerViewAddresses);
    }
}
