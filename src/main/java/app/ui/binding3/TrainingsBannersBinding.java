/*
 * Holds two TrainingsBannerViews and the view treated as root. The static bind finds both banners
 * by id inside an inflated root and keeps that root. The public constructor takes only the banners
 * and reuses the first as root by delegating to the private three-argument one.
 */
package app.ui.binding3;

import android.view.View;

import kz.belmevo.android.app.R;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.trainings.presentation.view.TrainingsBannerView;

public final class TrainingsBannersBinding implements ViewBinding {

    @NonNull
    private final View rootView;
    @NonNull
    public final TrainingsBannerView firstBanner;
    @NonNull
    public final TrainingsBannerView secondBanner;

    public TrainingsBannersBinding(@NonNull TrainingsBannerView firstBanner,
            @NonNull TrainingsBannerView secondBanner) {
        // firstBanner is passed twice, so it becomes both the root and the first field. In this
        // case getRoot and firstBanner return the same object.
        this(firstBanner, firstBanner, secondBanner);
    }

    private TrainingsBannersBinding(@NonNull View rootView, @NonNull TrainingsBannerView firstBanner,
            @NonNull TrainingsBannerView secondBanner) {
        // rootView is private, so getRoot is its only way out.
        this.rootView = rootView;
        this.firstBanner = firstBanner;
        this.secondBanner = secondBanner;
    }

    /**
     * The bound root view is returned; without one, the first banner is. The second is reached solely through its own field.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /** The dashboard's sized banner row (res/layout/item_dashboard_section_banner.xml). */
    @NonNull
    public static TrainingsBannersBinding bind(@NonNull View rootView) {
        // findViewById searches rootView and its descendants. A missing id yields null, which the
        // cast accepts and the field stores. A view of another type under that id throws
        // ClassCastException.
        return new TrainingsBannersBinding(rootView, (TrainingsBannerView) rootView.findViewById(R.id.firstBanner),
                (TrainingsBannerView) rootView.findViewById(R.id.secondBanner));
    }
}
