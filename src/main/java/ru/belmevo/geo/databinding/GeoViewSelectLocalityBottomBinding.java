/*
 * Gives typed access to the locality choice's bottom panel: the locality address text, a container
 * holding the saved addresses, a show-all text, their list and a set-location button. inflate
 * builds the layout for standalone use, while GeoFragmentSelectLocalityBinding calls bind directly
 * on its included panel. bind finds each view by ID and throws NullPointerException with the ID's
 * name on the first one missing.
 */
package ru.belmevo.geo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;

/** Binding for res/layout/geo_view_select_locality_bottom.xml. */
public final class GeoViewSelectLocalityBottomBinding implements ViewBinding {

    /**
     * Cast from the view given to bind, so the panel's top element must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textViewLocalityAddress;

    /**
     * Typed as LinearLayout, so the view under this ID must be one or bind fails with
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout viewAddressesContainer;

    @NonNull
    public final TextView textViewAddressesAll;

    /**
     * The field name follows the resource ID R.id.recyclerViewAdresses exactly, so renaming one
     * requires renaming the other.
     */
    @NonNull
    public final RecyclerView recyclerViewAdresses;

    @NonNull
    public final Button buttonSetLocation;

    private GeoViewSelectLocalityBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewLocalityAddress, @NonNull LinearLayout viewAddressesContainer, @NonNull TextView textViewAddressesAll, @NonNull RecyclerView recyclerViewAdresses, @NonNull Button buttonSetLocation) {
        this.rootView = rootView;
        this.textViewLocalityAddress = textViewLocalityAddress;
        this.viewAddressesContainer = viewAddressesContainer;
        this.textViewAddressesAll = textViewAddressesAll;
        this.recyclerViewAdresses = recyclerViewAdresses;
        this.buttonSetLocation = buttonSetLocation;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GeoViewSelectLocalityBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached; the next line attaches only when asked and then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.geo_view_select_locality_bottom, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static GeoViewSelectLocalityBottomBinding bind(@NonNull View rootView) {
        // Lookups run in field order and each searches the panel's whole subtree.
        TextView textViewLocalityAddress = (TextView) rootView.findViewById(R.id.textViewLocalityAddress);
        if (textViewLocalityAddress == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.textViewLocalityAddress));
        // A view of another type under this ID makes the cast throw ClassCastException.
        LinearLayout viewAddressesContainer = (LinearLayout) rootView.findViewById(R.id.viewAddressesContainer);
        if (viewAddressesContainer == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.viewAddressesContainer));
        TextView textViewAddressesAll = (TextView) rootView.findViewById(R.id.textViewAddressesAll);
        if (textViewAddressesAll == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.textViewAddressesAll));
        RecyclerView recyclerViewAdresses = (RecyclerView) rootView.findViewById(R.id.recyclerViewAdresses);
        if (recyclerViewAdresses == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.recyclerViewAdresses));
        Button buttonSetLocation = (Button) rootView.findViewById(R.id.buttonSetLocation);
        if (buttonSetLocation == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.buttonSetLocation));
        // Reached only after all five lookups succeeded.
        return new GeoViewSelectLocalityBottomBinding((LinearLayout) rootView, textViewLocalityAddress, viewAddressesContainer, textViewAddressesAll, recyclerViewAdresses, buttonSetLocation);
    }
}
