/*
 * Gives typed access to the locality-choice screen: a geocoding state flipper, a search address
 * text, a close button and an included bottom panel. inflate builds the layout and passes its root
 * to bind, which finds each view by ID and throws on the first one absent. The bottom panel is
 * bound in turn by GeoViewSelectLocalityBottomBinding.bind on the included view, so one call
 * checks both levels of the hierarchy.
 */
package ru.belmevo.geo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

/** Binding for res/layout/geo_fragment_select_locality.xml. */
public final class GeoFragmentSelectLocalityBinding implements ViewBinding {

    /**
     * Unlike the other bindings here the root is a FrameLayout; bind casts to it, so a different
     * root type throws ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final StateViewFlipper stateViewFlipperGeocoding;

    @NonNull
    public final TextView textViewSearchAddress;

    @NonNull
    public final FloatingActionButton fabClose;

    /**
     * A nested binding rather than a view, giving access to the bottom panel's own children.
     */
    @NonNull
    public final GeoViewSelectLocalityBottomBinding viewBottomIncludeContainer;

    private GeoFragmentSelectLocalityBinding(@NonNull FrameLayout rootView, @NonNull StateViewFlipper stateViewFlipperGeocoding, @NonNull TextView textViewSearchAddress, @NonNull FloatingActionButton fabClose, @NonNull GeoViewSelectLocalityBottomBinding viewBottomIncludeContainer) {
        this.rootView = rootView;
        this.stateViewFlipperGeocoding = stateViewFlipperGeocoding;
        this.textViewSearchAddress = textViewSearchAddress;
        this.fabClose = fabClose;
        this.viewBottomIncludeContainer = viewBottomIncludeContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GeoFragmentSelectLocalityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.geo_fragment_select_locality, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static GeoFragmentSelectLocalityBinding bind(@NonNull View rootView) {
        StateViewFlipper stateViewFlipperGeocoding = (StateViewFlipper) rootView.findViewById(R.id.stateViewFlipperGeocoding);
        if (stateViewFlipperGeocoding == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.stateViewFlipperGeocoding));
        TextView textViewSearchAddress = (TextView) rootView.findViewById(R.id.textViewSearchAddress);
        if (textViewSearchAddress == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.textViewSearchAddress));
        FloatingActionButton fabClose = (FloatingActionButton) rootView.findViewById(R.id.fabClose);
        if (fabClose == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.fabClose));
        // Kept as a plain View because it is only handed to the nested bind, which does its own
        // lookups under this view.
        View viewBottomIncludeContainerView = rootView.findViewById(R.id.viewBottomIncludeContainer);
        if (viewBottomIncludeContainerView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.viewBottomIncludeContainer));
        // Throws NullPointerException if any of the panel's children is missing, and
        // ClassCastException if the included root is not a LinearLayout.
        GeoViewSelectLocalityBottomBinding viewBottomIncludeContainer = GeoViewSelectLocalityBottomBinding.bind(viewBottomIncludeContainerView);
        // Built only after the nested binding succeeded.
        return new GeoFragmentSelectLocalityBinding((FrameLayout) rootView, stateViewFlipperGeocoding, textViewSearchAddress, fabClose, viewBottomIncludeContainer);
    }
}
