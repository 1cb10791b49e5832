/*
 * Holds a coordinator layout root with a tab layout, a toolbar and a view pager, each fixed at
 * construction. getRoot returns the coordinator layout.
 */
package app.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a root CoordinatorLayout with a ViewPager2, TabLayout, and MaterialToolbar.
 */
public final class TabbedCoordinatorBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * This is held apart from tabLayout, and nothing in this class connects the tabs to the
     * pager's pages. That link has to be made by whatever code uses this binding.
     */
    @NonNull
    public final ViewPager2 viewPager;

    public TabbedCoordinatorBinding(
        @NonNull CoordinatorLayout rootView,
        @NonNull TabLayout tabLayout,
        @NonNull MaterialToolbar toolbar,
        @NonNull ViewPager2 viewPager
    ) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
