/*
 * Wraps a ConstraintLayout around a single MainBannerView and stores both in final fields; unlike
 * DoubleBannerBinding, whose root is itself a banner, getRoot here returns the ConstraintLayout.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.main.presentation.views.MainBannerView;

public final class MainBannerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MainBannerView mainBannerView;

    public MainBannerBinding(@NonNull ConstraintLayout constraintLayout, @NonNull MainBannerView mainBannerView) {
        this.rootView = constraintLayout;
        this.mainBannerView = mainBannerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
