/*
 * Holds direct references to a banner-with-button layout: a ConstraintLayout root and the
 * BannerWithButtonView, both handed in once through the constructor and never reassigned.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.main.presentation.views.BannerWithButtonView;

public final class BannerButtonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final BannerWithButtonView bannerWithButtonView;

    public BannerButtonBinding(@NonNull ConstraintLayout constraintLayout, @NonNull BannerWithButtonView bannerWithButtonView) {
        this.rootView = constraintLayout;
        this.bannerWithButtonView = bannerWithButtonView;
    }

    /**
     * Returns the same ConstraintLayout passed as the first constructor argument, which is the
     * view to attach when showing this layout.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
