/*
 * Pairs two MainBannerView instances: the first doubles as the root returned by getRoot, and the
 * second is reachable only through mainBannerView2.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.main.presentation.views.MainBannerView;

public final class DoubleBannerBinding implements ViewBinding {
    @NonNull
    public final MainBannerView rootView;
    @NonNull
    public final MainBannerView mainBannerView2;

    /**
     * Passing the same view for both arguments is not rejected; the binding stores whatever it
     * receives.
     */
    public DoubleBannerBinding(@NonNull MainBannerView mainBannerView, @NonNull MainBannerView mainBannerView2) {
        this.rootView = mainBannerView;
        this.mainBannerView2 = mainBannerView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
