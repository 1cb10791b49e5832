/*
 * Binding whose root is a MainBannerView and which also keeps a second MainBannerView as
 * bottomBanner; getRoot returns the first one, and the caller supplies both through the
 * constructor.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.main.presentation.views.MainBannerView;

public final class DoubleBannerBinding2 implements ViewBinding {
    @NonNull
    public final MainBannerView rootView;
    @NonNull
    public final MainBannerView bottomBanner;

    public DoubleBannerBinding2(@NonNull MainBannerView rootView, @NonNull MainBannerView bottomBanner) {
        this.rootView = rootView;
        this.bottomBanner = bottomBanner;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
