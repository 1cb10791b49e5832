/*
 * Holds the dashboard header's views. bind finds three children and casts the root to
 * AppBarLayout; that root then serves as both rootView and appBarLayout. If any child is missing,
 * bind throws NullPointerException naming the layout.
 */
package ru.belmevo.renlatra.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import kz.belmevo.android.app.R;
import ru.belmevo.renlatra.presentation.views.PulseView;

/** Views of res/layout/renlatra_layout_dashboard_header.xml (the audio-episodes dashboard's collapsing header). */
public final class RenlatraLayoutDashboardHeaderBinding implements ViewBinding {

    @NonNull
    private final AppBarLayout rootView;

    /**
     * The same object as rootView, because the layout's root is the app bar itself.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageView imageViewHeader;

    @NonNull
    public final PulseView pulseViewHeader;

    @NonNull
    public final MaterialToolbar toolbar;

    private RenlatraLayoutDashboardHeaderBinding(@NonNull AppBarLayout rootView, @NonNull ImageView imageViewHeader,
            @NonNull PulseView pulseViewHeader, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        // Assigned from rootView, so appBarLayout and getRoot always return the same instance.
        this.appBarLayout = rootView;
        this.imageViewHeader = imageViewHeader;
        this.pulseViewHeader = pulseViewHeader;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public AppBarLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RenlatraLayoutDashboardHeaderBinding bind(@NonNull View rootView) {
        ImageView imageViewHeader = rootView.findViewById(R.id.imageViewHeader);
        PulseView pulseViewHeader = rootView.findViewById(R.id.pulseViewHeader);
        MaterialToolbar toolbar = rootView.findViewById(R.id.toolbar);
        // Only the three children are checked; the root is not looked up, only cast.
        if (imageViewHeader == null || pulseViewHeader == null || toolbar == null) {
            throw new NullPointerException("Missing required view in " + rootView.getResources().getResourceName(R.layout.renlatra_layout_dashboard_header));
        }
        // A root that is not an AppBarLayout fails the cast with ClassCastException.
        return new RenlatraLayoutDashboardHeaderBinding((AppBarLayout) rootView, imageViewHeader, pulseViewHeader, toolbar);
    }
}
