/*
 * Holds typed references to the views of the predictions dashboard header, whose root is an
 * AppBarLayout. bind casts the given root view and passes it to the private constructor, which
 * looks up each child view by id once. Callers then read the public fields and getRoot rather than
 * searching the hierarchy again.
 */
package ru.belmevo.bets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import kz.belmevo.android.app.R;
import ru.belmevo.bets.presentation.views.UserBetsStatsView;

/** Views of res/layout/bets_layout_dashboard_header.xml (the predictions dashboard's app bar: stats, league filters). */
public final class BetsLayoutDashboardHeaderBinding implements ViewBinding {

    @NonNull
    private final AppBarLayout rootView;

    /**
     * Not looked up, because it is the root itself, so appBarLayout and getRoot return the same
     * instance.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final View fadingContent;

    @NonNull
    public final RecyclerView recyclerViewFilters;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final View toolbarBackground;

    @NonNull
    public final UserBetsStatsView viewUserBetsStats;

    @NonNull
    public final View viewSheetTopRoundedView;

    @NonNull
    public final View viewSheetTopWhiteView;

    /**
     * findViewById searches the root and all its descendants and returns the first view with a
     * matching id, so a repeated id inside this header binds only its first occurrence.
     */
    private BetsLayoutDashboardHeaderBinding(@NonNull AppBarLayout rootView) {
        this.rootView = rootView;
        this.appBarLayout = rootView;
        this.fadingContent = rootView.findViewById(R.id.fadingContent);
        this.recyclerViewFilters = rootView.findViewById(R.id.recyclerViewFilters);
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.toolbarBackground = rootView.findViewById(R.id.toolbarBackground);
        this.viewUserBetsStats = rootView.findViewById(R.id.viewUserBetsStats);
        this.viewSheetTopRoundedView = rootView.findViewById(R.id.viewSheetTopRoundedView);
        this.viewSheetTopWhiteView = rootView.findViewById(R.id.viewSheetTopWhiteView);
    }

    @Override
    @NonNull
    public AppBarLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BetsLayoutDashboardHeaderBinding bind(@NonNull View rootView) {
        // The given view must be the layout's root; a view of any other class fails the
        // AppBarLayout cast with ClassCastException.
        return new BetsLayoutDashboardHeaderBinding((AppBarLayout) rootView);
    }
}
