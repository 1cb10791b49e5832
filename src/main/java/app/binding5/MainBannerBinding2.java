/*
 * Binding pairing a ConstraintLayout root with one MainBannerView; the caller passes both, and
 * getRoot returns the layout rather than the banner.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.main.presentation.views.MainBannerView;

public final class MainBannerBinding2 implements ViewBinding {
    @NonNull
    public final MainBannerView banner;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The bannerPair argument is what the banner field ends up holding.
     */
    public MainBannerBinding2(@NonNull ConstraintLayout rootView, @NonNull MainBannerView bannerPair) {
        this.rootView = rootView;
        this.banner = bannerPair;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
