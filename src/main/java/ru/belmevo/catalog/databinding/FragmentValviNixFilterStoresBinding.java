/*
 * Typed view references for the store picker, which combines a search field, a store list, a list
 * named for facet items, a selected-count label and an apply button. Unlike the other bindings
 * here it has no inflate method, so callers inflate the layout themselves and pass its root to
 * bind. bind looks up all eight children by id in order and throws on the first one absent, so
 * either every field is set or no object exists.
 */
package ru.belmevo.catalog.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.EmptyRecyclerView;
import ru.belmevo.commonui.presentation.views.EmptyView;
import ru.belmevo.commonui.presentation.views.SearchView;

/** The store picker (fragment_self_delivery_filter_stores). */
public final class FragmentValviNixFilterStoresBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final Button buttonApply;
    @NonNull public final EmptyView emptyView;
    /**
     * A plain RecyclerView, unlike recyclerViewStores, which is an EmptyRecyclerView.
     */
    @NonNull public final RecyclerView recyclerViewFacetItems;
    @NonNull public final EmptyRecyclerView recyclerViewStores;
    @NonNull public final SearchView searchView;
    @NonNull public final StateViewFlipper stateViewFlipper;
    /**
     * This class never writes to this label; it only exposes it.
     */
    @NonNull public final TextView textViewSelectedCount;
    @NonNull public final MaterialToolbar toolbar;

    private FragmentValviNixFilterStoresBinding(@NonNull LinearLayout rootView, @NonNull Button buttonApply,
            @NonNull EmptyView emptyView, @NonNull RecyclerView recyclerViewFacetItems,
            @NonNull EmptyRecyclerView recyclerViewStores, @NonNull SearchView searchView,
            @NonNull StateViewFlipper stateViewFlipper, @NonNull TextView textViewSelectedCount, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.buttonApply = buttonApply;
        this.emptyView = emptyView;
        this.recyclerViewFacetItems = recyclerViewFacetItems;
        this.recyclerViewStores = recyclerViewStores;
        this.searchView = searchView;
        this.stateViewFlipper = stateViewFlipper;
        this.textViewSelectedCount = textViewSelectedCount;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Sole factory. The view passed in must be a root whose children carry all eight ids, and it
     * must be a LinearLayout or the final cast fails.
     */
    @NonNull
    public static FragmentValviNixFilterStoresBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup, so a break leaves id on the first missing view. For
        // example, with buttonApply and emptyView present but recyclerViewFacetItems absent, the
        // message names recyclerViewFacetItems and the remaining five lookups are skipped.
        missingId: {
            id = R.id.buttonApply;
            Button buttonApply = ViewBindings.findChildViewById(rootView, id);
            if (buttonApply == null) break missingId;
            id = R.id.emptyView;
            EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) break missingId;
            id = R.id.recyclerViewFacetItems;
            RecyclerView recyclerViewFacetItems = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewFacetItems == null) break missingId;
            id = R.id.recyclerViewStores;
            EmptyRecyclerView recyclerViewStores = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewStores == null) break missingId;
            id = R.id.searchView;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) break missingId;
            id = R.id.stateViewFlipper;
            StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (stateViewFlipper == null) break missingId;
            id = R.id.textViewSelectedCount;
            TextView textViewSelectedCount = ViewBindings.findChildViewById(rootView, id);
            if (textViewSelectedCount == null) break missingId;
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;
            // Reached only when all eight lookups succeeded; the order of arguments follows the
            // constructor, not the layout.
            return new FragmentValviNixFilterStoresBinding((LinearLayout) rootView, buttonApply, emptyView,
                    recyclerViewFacetItems, recyclerViewStores, searchView, stateViewFlipper, textViewSelectedCount, toolbar);
        }
        // The same missing-view report as the other bindings, with the resource-name lookup
        // written inline in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
