/*
 * Wraps a CoordinatorLayout root together with a map container, a bottom-sheet container and the
 * ZenriDexAvailabilityDetailView found in it; only bind is offered, so the tree must already be
 * inflated.
 */
package ru.belmevo.ordering.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;
import ru.belmevo.ordering.presentation.deliverymethods2.self.ZenriDexAvailabilityDetailView;

/** Binding for res/layout/content_self_point_detail.xml (written: the views ZenriDexDetailFragment looks up). */
public final class ContentSelfPointDetailBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FrameLayout map;

    @NonNull
    public final FrameLayout frameLayoutBottomSheet;

    @NonNull
    public final ZenriDexAvailabilityDetailView zenriDexAvailabilityDetailView;

    private ContentSelfPointDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout map,
            @NonNull FrameLayout frameLayoutBottomSheet, @NonNull ZenriDexAvailabilityDetailView zenriDexAvailabilityDetailView) {
        this.rootView = rootView;
        this.map = map;
        this.frameLayoutBottomSheet = frameLayoutBottomSheet;
        this.zenriDexAvailabilityDetailView = zenriDexAvailabilityDetailView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentSelfPointDetailBinding bind(@NonNull View rootView) {
        // findViewById searches the whole tree including rootView, and no result is checked here,
        // so bind throws only when the root is not a CoordinatorLayout and the cast fails.
        return new ContentSelfPointDetailBinding((CoordinatorLayout) rootView, rootView.findViewById(R.id.map),
                rootView.findViewById(R.id.frameLayoutBottomSheet), rootView.findViewById(R.id.zenriDexAvailabilityDetailView));
    }
}
