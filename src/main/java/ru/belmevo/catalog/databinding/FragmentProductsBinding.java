/*
 * Gives typed access to the product list layout: two included sub-layouts, a ViewFlipper, a
 * SwipeRefreshLayout around an EmptyRecyclerView, a FragmentContainerView for the empty state, and
 * a global StateViewFlipper. inflate builds the tree and bind walks the ids in order. The two
 * includes are located as plain views and then wrapped at once in their own bindings, so the
 * header and search fields are bindings rather than views. The finished object holds seven
 * references plus the root, and it is made only when every lookup succeeds.
 */
package ru.belmevo.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.binding4.SearchToolbarBinding;
import kz.belmevo.android.app.R;
import ru.belmevo.catalog.databinding.IncludeProductsHeaderBinding;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.EmptyRecyclerView;

/**
 * Binding of fragment_products: the product list screen (ProductsFragment).
 */
public final class FragmentProductsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the bound header include, so its child views are reached through this binding's
     * fields.
     */
    @NonNull
    public final IncludeProductsHeaderBinding includeHeader;

    /**
     * Bound search toolbar include; like the header, it is a nested binding built from the view
     * found under includeSearch.
     */
    @NonNull
    public final SearchToolbarBinding includeSearch;

    /**
     * Plain ViewFlipper, held apart from stateViewFlipperGlobal below.
     */
    @NonNull
    public final ViewFlipper viewFlipper;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final EmptyRecyclerView recyclerViewProducts;

    @NonNull
    public final FragmentContainerView fragmentContainerViewEmpty;

    @NonNull
    public final StateViewFlipper stateViewFlipperGlobal;

    private FragmentProductsBinding(@NonNull LinearLayout rootView,
            @NonNull IncludeProductsHeaderBinding includeHeader,
            @NonNull SearchToolbarBinding includeSearch,
            @NonNull ViewFlipper viewFlipper,
            @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull EmptyRecyclerView recyclerViewProducts,
            @NonNull FragmentContainerView fragmentContainerViewEmpty,
            @NonNull StateViewFlipper stateViewFlipperGlobal) {
        this.rootView = rootView;
        this.includeHeader = includeHeader;
        this.includeSearch = includeSearch;
        this.viewFlipper = viewFlipper;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerViewProducts = recyclerViewProducts;
        this.fragmentContainerViewEmpty = fragmentContainerViewEmpty;
        this.stateViewFlipperGlobal = stateViewFlipperGlobal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params only; attaching is handled below, and with
        // attachToParent true the parent must not be null.
        View root = inflater.inflate(R.layout.fragment_products, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProductsBinding bind(@NonNull View rootView) {
        int id;
        // The ids are searched in order, and id always holds the one being searched, so a break
        // reports the first absent view.
        missingId: {
            id = R.id.includeHeader;
            // The include is found as a plain View because its type depends on the included
            // layout's root; the nested bind call below gives it typed fields.
            View includeHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (includeHeaderView == null) {
                break missingId;
            }
            // The header binding is built before the search include is looked up, so it already
            // exists even if a later lookup fails and bind throws.
            IncludeProductsHeaderBinding includeHeader = IncludeProductsHeaderBinding.bind(includeHeaderView);
            id = R.id.includeSearch;
            View includeSearchView = ViewBindings.findChildViewById(rootView, id);
            if (includeSearchView == null) {
                break missingId;
            }
            // Built from the view found under R.id.includeSearch; any checks it makes on its own
            // children run inside SearchToolbarBinding.bind.
            SearchToolbarBinding includeSearch = SearchToolbarBinding.bind(includeSearchView);
            id = R.id.viewFlipper;
            ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (viewFlipper == null) {
                break missingId;
            }
            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }
            id = R.id.recyclerViewProducts;
            EmptyRecyclerView recyclerViewProducts = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewProducts == null) {
                break missingId;
            }
            id = R.id.fragmentContainerViewEmpty;
            FragmentContainerView fragmentContainerViewEmpty = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainerViewEmpty == null) {
                break missingId;
            }
            id = R.id.stateViewFlipperGlobal;
            StateViewFlipper stateViewFlipperGlobal = ViewBindings.findChildViewById(rootView, id);
            if (stateViewFlipperGlobal == null) {
                break missingId;
            }
            // Reached only when all seven lookups succeed; the root is then required to be a
            // LinearLayout, and any other type throws ClassCastException.
            return new FragmentProductsBinding((LinearLayout) rootView, includeHeader, includeSearch, viewFlipper, swipeRefreshLayout, recyclerViewProducts, fragmentContainerViewEmpty, stateViewFlipperGlobal);
        }
        // For example, if swipeRefreshLayout is absent, id is R.id.swipeRefreshLayout here, and
        // the exception message carries its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
