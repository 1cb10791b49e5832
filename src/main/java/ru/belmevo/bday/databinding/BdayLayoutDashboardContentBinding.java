/*
 * Gives typed access to the dashboard content, whose root is a SwipeRefreshLayout holding an app
 * bar, a currency readout, and a scroll view with prize, game, rules and task sections. bind casts
 * the root, and the constructor stores it as both rootView and swipeRefresh, then finds every
 * other view by id beneath it. The dashboard screen's binding builds one instance from its view
 * with id content and exposes it under two names, so the views here are shared with that screen.
 */
package ru.belmevo.bday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import kz.belmevo.android.app.R;

/** Binding for res/layout/bday_layout_dashboard_content.xml. */
public final class BdayLayoutDashboardContentBinding implements ViewBinding {

    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout rootView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final android.widget.ImageView imageViewCurrency;
    @NonNull
    public final android.widget.TextView textViewCurrencyValue;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.LinearLayout contentView;
    @NonNull
    public final android.widget.LinearLayout prizesCard;
    @NonNull
    public final android.widget.TextView textViewAllPrizes;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewPrizes;
    @NonNull
    public final android.widget.TextView textViewGames;
    @NonNull
    public final android.widget.TextView textViewNearestGameDate;
    @NonNull
    public final android.widget.TextView textViewRules;
    @NonNull
    public final android.widget.LinearLayout tasksCard;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPagerTasks;

    private BdayLayoutDashboardContentBinding(@NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout rootView) {
        this.rootView = rootView;
        // The root doubles as the refresh layout, so no lookup is needed for it.
        this.swipeRefresh = rootView;
        // Each lookup returns a matching view from the root's subtree, or null when the id is
        // absent, whatever the @NonNull marks say.
        this.appBar = rootView.findViewById(R.id.appBar);
        this.imageViewCurrency = rootView.findViewById(R.id.imageViewCurrency);
        this.textViewCurrencyValue = rootView.findViewById(R.id.textViewCurrencyValue);
        this.scrollView = rootView.findViewById(R.id.scrollView);
        this.contentView = rootView.findViewById(R.id.contentView);
        this.prizesCard = rootView.findViewById(R.id.prizesCard);
        this.textViewAllPrizes = rootView.findViewById(R.id.textViewAllPrizes);
        this.recyclerViewPrizes = rootView.findViewById(R.id.recyclerViewPrizes);
        this.textViewGames = rootView.findViewById(R.id.textViewGames);
        this.textViewNearestGameDate = rootView.findViewById(R.id.textViewNearestGameDate);
        this.textViewRules = rootView.findViewById(R.id.textViewRules);
        this.tasksCard = rootView.findViewById(R.id.tasksCard);
        this.tabLayout = rootView.findViewById(R.id.tabLayout);
        this.viewPagerTasks = rootView.findViewById(R.id.viewPagerTasks);
    }

    @Override
    @NonNull
    public androidx.swiperefreshlayout.widget.SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BdayLayoutDashboardContentBinding bind(@NonNull View rootView) {
        // Throws ClassCastException if the root is not a SwipeRefreshLayout, which is what the
        // dashboard binding hits when its view with id content has another type.
        return new BdayLayoutDashboardContentBinding((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) rootView);
    }
}
