/*
 * Gives typed access to the address-suggestion sheet's views. inflate builds the layout and hands
 * its root to bind, which looks up the search field, state flipper, list and empty view by ID and
 * throws at once if any is absent. Callers use getRoot as the sheet's content and the public
 * fields to reach its children.
 */
package ru.belmevo.geo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.EmptyRecyclerView;
import ru.belmevo.commonui.presentation.views.EmptyView;
import ru.belmevo.commonui.presentation.views.SearchView;

/** Binding for res/layout/geo_fragment_address_suggests_bottom_sheet.xml. */
public final class GeoFragmentAddressSuggestsBottomSheetBinding implements ViewBinding {

    /**
     * Set from the view given to bind and cast there to LinearLayout, so the layout's top element
     * must be a LinearLayout or bind throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final StateViewFlipper viewFlipper;

    @NonNull
    public final EmptyRecyclerView recyclerView;

    @NonNull
    public final EmptyView emptyView;

    /**
     * Private, so an instance only comes out of bind, after every required view was found.
     */
    private GeoFragmentAddressSuggestsBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull SearchView searchView, @NonNull StateViewFlipper viewFlipper, @NonNull EmptyRecyclerView recyclerView, @NonNull EmptyView emptyView) {
        this.rootView = rootView;
        this.searchView = searchView;
        this.viewFlipper = viewFlipper;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GeoFragmentAddressSuggestsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false so parent only supplies layout params; the
        // view is added by hand below, which throws NullPointerException when attachToParent is
        // true and parent is null.
        View root = inflater.inflate(R.layout.geo_fragment_address_suggests_bottom_sheet, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static GeoFragmentAddressSuggestsBottomSheetBinding bind(@NonNull View rootView) {
        // findViewById searches the root and its descendants; the cast throws ClassCastException
        // if the view with this ID is of another type.
        SearchView searchView = (SearchView) rootView.findViewById(R.id.searchView);
        // getResourceName puts the full ID name, such as package:id/searchView, into the message.
        if (searchView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.searchView));
        StateViewFlipper viewFlipper = (StateViewFlipper) rootView.findViewById(R.id.viewFlipper);
        if (viewFlipper == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.viewFlipper));
        EmptyRecyclerView recyclerView = (EmptyRecyclerView) rootView.findViewById(R.id.recyclerView);
        if (recyclerView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.recyclerView));
        EmptyView emptyView = (EmptyView) rootView.findViewById(R.id.emptyView);
        if (emptyView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.emptyView));
        return new GeoFragmentAddressSuggestsBottomSheetBinding((LinearLayout) rootView, searchView, viewFlipper, recyclerView, emptyView);
    }
}
