/*
 * Holds typed references to the views of the dashboard content so callers reach them without
 * repeated lookups. The static bind takes a view that is already inflated, casts it to
 * CoordinatorLayout and resolves each child by id once. The header is bound through
 * TrackerContentDashboardHeaderBinding.bind, which in turn binds the tracker blocks nested inside
 * it, so one call prepares the whole tree. The instance keeps no other state, and its final fields
 * stay tied to the one root it was bound to.
 */
package ru.belmevo.tracker.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import kz.belmevo.android.app.R;
import ru.belmevo.commonui.presentation.views.EmptyRecyclerView;
import ru.belmevo.commonui.presentation.views.EmptyView;

/** Binding for res/layout/tracker_content_dashboard.xml (the dashboard's content: the collapsing header and the challenges). */
public final class TrackerContentDashboardBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;
    /**
     * Same object as rootView, because bind passes the cast root for both parameters.
     */
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final AppBarLayout appBarLayout;
    /**
     * A nested binding rather than a view: the header's children, such as the connected and
     * unconnected tracker blocks, are reached through its own fields.
     */
    @NonNull
    public final TrackerContentDashboardHeaderBinding contentDashboardHeader;
    @NonNull
    public final MaterialToolbar toolbarHeader;
    /**
     * EmptyRecyclerView and EmptyView come from the shared UI module; this class links neither one
     * to the other.
     */
    @NonNull
    public final EmptyRecyclerView recyclerViewChallenges;
    @NonNull
    public final NestedScrollView nestedScrollEmptyViewChallenges;
    @NonNull
    public final EmptyView emptyViewChallenges;

    /**
     * Private, so instances come only from bind, which supplies every view in this parameter
     * order.
     */
    private TrackerContentDashboardBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout coordinator, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull AppBarLayout appBarLayout, @NonNull TrackerContentDashboardHeaderBinding contentDashboardHeader, @NonNull MaterialToolbar toolbarHeader, @NonNull EmptyRecyclerView recyclerViewChallenges, @NonNull NestedScrollView nestedScrollEmptyViewChallenges, @NonNull EmptyView emptyViewChallenges) {
        this.rootView = rootView;
        this.coordinator = coordinator;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.appBarLayout = appBarLayout;
        this.contentDashboardHeader = contentDashboardHeader;
        this.toolbarHeader = toolbarHeader;
        this.recyclerViewChallenges = recyclerViewChallenges;
        this.nestedScrollEmptyViewChallenges = nestedScrollEmptyViewChallenges;
        this.emptyViewChallenges = emptyViewChallenges;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Expects a view inflated from tracker_content_dashboard; if the root is not a
     * CoordinatorLayout, the casts throw ClassCastException. findViewById returns the first match
     * in the subtree, so these ids should be unique under rootView.
     */
    @NonNull
    public static TrackerContentDashboardBinding bind(@NonNull View rootView) {
        // Arguments must follow the constructor's order. The header binding is built before the
        // constructor runs, so binding the dashboard also binds every nested header binding.
        return new TrackerContentDashboardBinding((CoordinatorLayout) rootView,
                (CoordinatorLayout) rootView,
                rootView.findViewById(R.id.swipeRefreshLayout),
                rootView.findViewById(R.id.appBarLayout),
                TrackerContentDashboardHeaderBinding.bind(rootView.findViewById(R.id.contentDashboardHeader)),
                rootView.findViewById(R.id.toolbarHeader),
                rootView.findViewById(R.id.recyclerViewChallenges),
                rootView.findViewById(R.id.nestedScrollEmptyViewChallenges),
                rootView.findViewById(R.id.emptyViewChallenges));
    }
}
