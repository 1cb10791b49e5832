/*
 * Holds a tabbed search screen under a coordinator root: an app bar with a toolbar, a SearchView,
 * a TabLayout, a ViewPager2 for the tab pages and a StateViewFlipper. Every view is passed to the
 * constructor, and getRoot returns the coordinator layout given first. No lookup or inflation
 * logic lives here.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.SearchView;

/**
 * Views come in a fixed constructor order that differs from the field order; stateViewFlipper
 * comes before tabLayout, so match arguments to parameters, not to fields.
 */
public final class TabbedSearchBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final CoordinatorLayout root;
    @NonNull
    public final StateViewFlipper viewFlipper;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final ViewPager2 viewPager;

    public TabbedSearchBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout appBarLayout, @NonNull SearchView searchView, @NonNull StateViewFlipper stateViewFlipper, @NonNull TabLayout tabLayout, @NonNull MaterialToolbar materialToolbar, @NonNull ViewPager2 viewPager2) {
        this.root = coordinatorLayout;
        this.appBar = appBarLayout;
        this.searchView = searchView;
        this.viewFlipper = stateViewFlipper;
        this.tabLayout = tabLayout;
        this.toolbar = materialToolbar;
        this.viewPager = viewPager2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
