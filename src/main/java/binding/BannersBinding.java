/*
 * Pairs two banner views: the root is itself the first banner, and secondBanner is the other.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import ru.belmevo.tracker.presentation.view.TrackerBannerView;

public final class BannersBinding implements ViewBinding {

    @NonNull
    public final TrackerBannerView root;

    @NonNull
    public final TrackerBannerView secondBanner;

    /**
     * Both arguments share a type, so their order alone decides which one becomes the root.
     */
    public BannersBinding(@NonNull TrackerBannerView root, @NonNull TrackerBannerView secondBanner) {
        this.root = root;
        this.secondBanner = secondBanner;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
