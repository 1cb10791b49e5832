/*
 * Gives typed access to the dashboard header: a LinearLayout root holding the connected and
 * unconnected tracker blocks, a banners list and the challenges title. bind casts the root and
 * resolves each child once. The two tracker blocks are each bound through their own binding's
 * bind, so one call binds the whole header tree.
 */
package ru.belmevo.tracker.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;

/** Binding for res/layout/tracker_content_dashboard_header.xml (the header: the connected or unconnected tracker, the banners and the challenges title). */
public final class TrackerContentDashboardHeaderBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    /**
     * Same object as rootView, because bind passes the cast root to both parameters.
     */
    @NonNull
    public final LinearLayout contentDashboardHeader;
    @NonNull
    public final TrackerViewConnectedBinding viewTrackerConnected;
    /**
     * Both tracker bindings are built on every bind, whichever one is on screen; this class sets
     * no visibility on either.
     */
    @NonNull
    public final TrackerViewUnconnectedBinding viewTrackerUnconnected;
    @NonNull
    public final RecyclerView recyclerViewBanners;
    @NonNull
    public final TextView textViewChallengesTitle;

    private TrackerContentDashboardHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentDashboardHeader, @NonNull TrackerViewConnectedBinding viewTrackerConnected, @NonNull TrackerViewUnconnectedBinding viewTrackerUnconnected, @NonNull RecyclerView recyclerViewBanners, @NonNull TextView textViewChallengesTitle) {
        this.rootView = rootView;
        this.contentDashboardHeader = contentDashboardHeader;
        this.viewTrackerConnected = viewTrackerConnected;
        this.viewTrackerUnconnected = viewTrackerUnconnected;
        this.recyclerViewBanners = recyclerViewBanners;
        this.textViewChallengesTitle = textViewChallengesTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The root must be a LinearLayout, or the cast throws ClassCastException.
     * TrackerContentDashboardHeaderBinding.bind passes the view it finds under
     * R.id.contentDashboardHeader.
     */
    @NonNull
    public static TrackerContentDashboardHeaderBinding bind(@NonNull View rootView) {
        return new TrackerContentDashboardHeaderBinding((LinearLayout) rootView,
                (LinearLayout) rootView,
                TrackerViewConnectedBinding.bind(rootView.findViewById(R.id.viewTrackerConnected)),
                TrackerViewUnconnectedBinding.bind(rootView.findViewById(R.id.viewTrackerUnconnected)),
                rootView.findViewById(R.id.recyclerViewBanners),
                rootView.findViewById(R.id.textViewChallengesTitle));
    }
}
