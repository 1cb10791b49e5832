/*
 * Holds the events list and its empty view from the dashboard's content section.
 * BetsFragmentDashboardBinding builds it from the view with id layoutContent, and bind() casts
 * that view to FrameLayout before the constructor looks up both children.
 */
package ru.belmevo.bets.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import kz.belmevo.android.app.R;
import ru.belmevo.commonui.presentation.views.EmptyRecyclerView;
import ru.belmevo.commonui.presentation.views.EmptyView;

/** The events part of res/layout/bets_fragment_dashboard.xml: the list of events and its empty state. */
public final class BetsLayoutDashboardContentBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    /**
     * This field is an EmptyRecyclerView rather than a plain RecyclerView, so the layout must
     * declare that class for recyclerViewEvents.
     */
    @NonNull
    public final EmptyRecyclerView recyclerViewEvents;

    @NonNull
    public final EmptyView emptyViewEvents;

    private BetsLayoutDashboardContentBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        this.recyclerViewEvents = rootView.findViewById(R.id.recyclerViewEvents);
        this.emptyViewEvents = rootView.findViewById(R.id.emptyViewEvents);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BetsLayoutDashboardContentBinding bind(@NonNull View rootView) {
        return new BetsLayoutDashboardContentBinding((FrameLayout) rootView);
    }
}
