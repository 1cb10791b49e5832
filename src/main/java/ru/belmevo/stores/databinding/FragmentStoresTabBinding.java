/*
 * Binds the stores tab screen: a CoordinatorLayout root with an app bar, a toolbar, a search
 * field, tabs, a state flipper and a ViewPager2 for the pages. inflate builds the tree and calls
 * bind. bind resolves the six children in a fixed order and returns a binding only if all are
 * present. If one is missing, it throws with the first absent id in the order appBarLayout,
 * toolbar, searchView, tabLayout, stateViewFlipper, viewPager.
 */
package ru.belmevo.stores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.SearchView;

/** The stores tab (StoresTabFragment): the toolbar with the filter action, the search, the map/list tabs and the pages. */
public final class FragmentStoresTabBinding implements ViewBinding {
    /**
     * The CoordinatorLayout root returned by getRoot; it is the view that inflate created, even
     * when that view was attached to a parent.
     */
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final StateViewFlipper stateViewFlipper;
    @NonNull
    public final ViewPager2 viewPager;

    private FragmentStoresTabBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
            @NonNull MaterialToolbar toolbar, @NonNull SearchView searchView, @NonNull TabLayout tabLayout,
            @NonNull StateViewFlipper stateViewFlipper, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.searchView = searchView;
        this.tabLayout = tabLayout;
        this.stateViewFlipper = stateViewFlipper;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStoresTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the inflated root as the return value. With a non-null parent,
        // the root still receives layout params generated by that parent.
        View root = inflater.inflate(R.layout.fragment_stores_tab, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true, which therefore needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStoresTabBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup sets id first and breaks on null, so the code after the block only runs
        // with id naming a missing view. For example, with no tab layout, appBarLayout, toolbar
        // and searchView are found, id becomes R.id.tabLayout, and the message names it.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) break missingId;
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;
            id = R.id.searchView;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) break missingId;
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) break missingId;
            id = R.id.stateViewFlipper;
            StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (stateViewFlipper == null) break missingId;
            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) break missingId;
            // Reached only when all six views were found; the root must also be a
            // CoordinatorLayout or this cast throws.
            return new FragmentStoresTabBinding((CoordinatorLayout) rootView, appBarLayout, toolbar, searchView, tabLayout,
                    stateViewFlipper, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
