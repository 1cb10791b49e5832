/*
 * Inflates the metro stations layout straight into a container the caller supplies, then looks up
 * the metro icon and the flexbox of stations inside that container. Unlike the other inflate-based
 * bindings here, the root is the caller's ViewGroup itself. There is no bind method and no
 * detached inflation.
 */
package ru.belmevo.subfeaturebasestores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.flexbox.FlexboxLayout;
import kz.belmevo.android.app.R;

/** Binding for res/layout/view_shop_metro_stations.xml: merged into ShopMetroStationsView. */
public final class ViewShopMetroStationsBinding implements ViewBinding {

    @NonNull
    private final ViewGroup rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final FlexboxLayout flexboxLayoutStations;

    private ViewShopMetroStationsBinding(@NonNull ViewGroup rootView, @NonNull ImageView imageView, @NonNull FlexboxLayout flexboxLayoutStations) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.flexboxLayoutStations = flexboxLayoutStations;
    }

    @Override
    @NonNull
    public ViewGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewShopMetroStationsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) throw new NullPointerException("parent");
        // The two-argument inflate attaches to parent, so the inflated views become children of
        // parent; the return value is not needed.
        inflater.inflate(R.layout.view_shop_metro_stations, parent);
        // parent becomes the binding's root, so both lookups search the caller's whole container,
        // including any views it already held.
        View rootView = parent;
        ImageView imageView = (ImageView) rootView.findViewById(R.id.imageViewMetro);
        if (imageView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.imageViewMetro));
        FlexboxLayout flexboxLayoutStations = (FlexboxLayout) rootView.findViewById(R.id.flexboxLayoutStations);
        if (flexboxLayoutStations == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.flexboxLayoutStations));
        // Both lookups succeeded; the root is the same ViewGroup the caller passed in.
        return new ViewShopMetroStationsBinding((ViewGroup) rootView, imageView, flexboxLayoutStations);
    }
}
