/*
 * Wraps a list item made of a single TrackerBannerView. The public constructor takes that view
 * twice, as root and as bannerView. There is no bind, so the caller builds the binding directly.
 */
package ru.belmevo.tracker.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.tracker.presentation.view.TrackerBannerView;

/** Binding for res/layout/item_tracker_banner.xml: the banner view is the whole item. */
public final class ItemTrackerBannerBinding implements ViewBinding {

    @NonNull
    private final TrackerBannerView rootView;
    @NonNull
    public final TrackerBannerView bannerView;

    public ItemTrackerBannerBinding(@NonNull TrackerBannerView rootView, @NonNull TrackerBannerView bannerView) {
        this.rootView = rootView;
        this.bannerView = bannerView;
    }

    @Override
    @NonNull
    public TrackerBannerView getRoot() {
        return rootView;
    }
}
