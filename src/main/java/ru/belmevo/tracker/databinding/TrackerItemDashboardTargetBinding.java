/*
 * Holds a dashboard target item's FrameLayout root and its ProgressCoinView; bind casts the root
 * and looks up the coin by id.
 */
package ru.belmevo.tracker.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;
import ru.belmevo.tracker.presentation.view.ProgressCoinView;

/** Binding for res/layout/tracker_item_dashboard_target.xml (one day's coin). */
public final class TrackerItemDashboardTargetBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ProgressCoinView coinView;

    private TrackerItemDashboardTargetBinding(@NonNull FrameLayout rootView, @NonNull ProgressCoinView coinView) {
        this.rootView = rootView;
        this.coinView = coinView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Takes an item's root view. A root that is not a FrameLayout makes the cast throw
     * ClassCastException, and the coin lookup searches only that item's subtree.
     */
    @NonNull
    public static TrackerItemDashboardTargetBinding bind(@NonNull View rootView) {
        return new TrackerItemDashboardTargetBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.coinView));
    }
}
