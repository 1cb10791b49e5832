/*
 * Collects the views of the product-stores tab screen from
 * fragment_self_delivery_product_stores_tab: an app bar with toolbar and tabs, a filter row with a
 * checkbox and a separate clickable area, a state flipper and a ViewPager2. inflate produces the
 * tree and bind resolves the eight children one by one, throwing NullPointerException with the
 * name of the first missing id. The class wires no listeners and holds no state; it only exposes
 * the views as final fields.
 */
package ru.belmevo.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.tabs.TabLayout;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

/** A SKU's availability in the stores (ValviNixProductStoresTabFragment): the toolbar, map/list tabs, the "only in stock" switch and the pages. */
public final class FragmentValviNixProductStoresTabBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * Container of the availability filter row that holds checkboxOnlyAvailable.
     */
    @NonNull
    public final ConstraintLayout constraintLayoutAvailableFilter;
    @NonNull
    public final MaterialCheckBox checkboxOnlyAvailable;
    /**
     * Typed only as View, so any view class under this id satisfies bind.
     */
    @NonNull
    public final View viewOnlyAvailableClickableArea;
    @NonNull
    public final StateViewFlipper stateViewFlipper;
    /**
     * ViewPager2 for the tab pages; this class does not connect it to tabLayout.
     */
    @NonNull
    public final ViewPager2 viewPager;

    private FragmentValviNixProductStoresTabBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
            @NonNull MaterialToolbar toolbar, @NonNull TabLayout tabLayout,
            @NonNull ConstraintLayout constraintLayoutAvailableFilter, @NonNull MaterialCheckBox checkboxOnlyAvailable,
            @NonNull View viewOnlyAvailableClickableArea, @NonNull StateViewFlipper stateViewFlipper, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.constraintLayoutAvailableFilter = constraintLayoutAvailableFilter;
        this.checkboxOnlyAvailable = checkboxOnlyAvailable;
        this.viewOnlyAvailableClickableArea = viewOnlyAvailableClickableArea;
        this.stateViewFlipper = stateViewFlipper;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentValviNixProductStoresTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout file's name differs from the class name; this is the only layout this binding
        // inflates.
        View root = inflater.inflate(R.layout.fragment_self_delivery_product_stores_tab, parent, false);
        // Attaches manually after a detached inflate; parent must be non-null when attachToParent
        // is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentValviNixProductStoresTabBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id first. findChildViewById is generic, so the assignment casts; a
        // view of a different type under one of these ids throws ClassCastException instead of
        // reaching the missing-view error.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) break missingId;
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) break missingId;
            id = R.id.constraintLayoutAvailableFilter;
            ConstraintLayout constraintLayoutAvailableFilter = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutAvailableFilter == null) break missingId;
            id = R.id.checkboxOnlyAvailable;
            MaterialCheckBox checkboxOnlyAvailable = ViewBindings.findChildViewById(rootView, id);
            if (checkboxOnlyAvailable == null) break missingId;
            id = R.id.viewOnlyAvailableClickableArea;
            View viewOnlyAvailableClickableArea = ViewBindings.findChildViewById(rootView, id);
            if (viewOnlyAvailableClickableArea == null) break missingId;
            id = R.id.stateViewFlipper;
            StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (stateViewFlipper == null) break missingId;
            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) break missingId;
            // Built only with all eight views found; the root must be a CoordinatorLayout.
            return new FragmentValviNixProductStoresTabBinding((CoordinatorLayout) rootView, appBarLayout, toolbar, tabLayout,
                    constraintLayoutAvailableFilter, checkboxOnlyAvailable, viewOnlyAvailableClickableArea, stateViewFlipper, viewPager);
        }
        // id holds the first id whose lookup returned null, and its resource name goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
