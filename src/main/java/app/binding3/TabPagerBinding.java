/*
 * Binds a CoordinatorLayout-rooted screen that holds a TabLayout, a MaterialToolbar and a
 * ViewPager2. The constructor stores them, and getRoot returns the root. The tabs and the pager
 * are not linked to each other here.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class TabPagerBinding implements ViewBinding {

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final CoordinatorLayout root;

    /**
     * The four parameter types are distinct, so the compiler enforces the argument order.
     */
    public TabPagerBinding(
            @NonNull CoordinatorLayout root,
            @NonNull TabLayout tabs,
            @NonNull MaterialToolbar toolbar,
            @NonNull ViewPager2 pager
    ) {
        this.root = root;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.pager = pager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the CoordinatorLayout, not the pager.
        return this.root;
    }
}
