/*
 * Collects the predictions dashboard's views: a header section and a content section, each wrapped
 * in its own binding, plus two state flippers and a loading toolbar. The constructor does all the
 * lookups itself from a FrameLayout root, and bind() only casts. The nested bindings are built
 * from the views with ids layoutHeader and layoutContent, so those views must suit the nested
 * bind() methods.
 */
package ru.belmevo.bets.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

/** Views of res/layout/bets_fragment_dashboard.xml (the predictions dashboard, "ZennoTo"). */
public final class BetsFragmentDashboardBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final BetsLayoutDashboardHeaderBinding layoutHeader;

    @NonNull
    public final BetsLayoutDashboardContentBinding layoutContent;

    @NonNull
    public final StateViewFlipper stateViewFlipperGlobal;

    @NonNull
    public final StateViewFlipper stateViewFlipperEvents;

    @NonNull
    public final MaterialToolbar toolbarLoading;

    private BetsFragmentDashboardBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        this.layoutHeader = BetsLayoutDashboardHeaderBinding.bind(rootView.findViewById(R.id.layoutHeader));
        // BetsLayoutDashboardContentBinding.bind casts its argument to FrameLayout, so the view
        // with id layoutContent must be a FrameLayout.
        this.layoutContent = BetsLayoutDashboardContentBinding.bind(rootView.findViewById(R.id.layoutContent));
        this.stateViewFlipperGlobal = rootView.findViewById(R.id.stateViewFlipperGlobal);
        this.stateViewFlipperEvents = rootView.findViewById(R.id.stateViewFlipperEvents);
        this.toolbarLoading = rootView.findViewById(R.id.toolbarLoading);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BetsFragmentDashboardBinding bind(@NonNull View rootView) {
        return new BetsFragmentDashboardBinding((FrameLayout) rootView);
    }
}
