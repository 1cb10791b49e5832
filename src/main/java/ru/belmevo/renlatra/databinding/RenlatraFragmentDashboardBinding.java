/*
 * Holds the dashboard layout's views. bind looks up the four required children under the given
 * root and wraps the header view in its own nested binding. If any child is missing, it throws
 * NullPointerException naming the layout. The root itself is cast to FrameLayout, so the layout's
 * root has to be one.
 */
package ru.belmevo.renlatra.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

/** Views of res/layout/renlatra_fragment_dashboard.xml (the audio-episodes dashboard). */
public final class RenlatraFragmentDashboardBinding implements ViewBinding {

    /**
     * The value getRoot returns; unlike the children it is private.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * A nested binding rather than a view, built by the header binding's bind from the header
     * view.
     */
    @NonNull
    public final RenlatraLayoutDashboardHeaderBinding header;

    @NonNull
    public final RecyclerView recyclerViewAudioEpisodes;

    @NonNull
    public final StateViewFlipper stateViewFlipper;

    @NonNull
    public final MaterialToolbar toolbarLoading;

    /**
     * Private, so bind is the only way to get an instance, and it checks every view before calling
     * this.
     */
    private RenlatraFragmentDashboardBinding(@NonNull FrameLayout rootView, @NonNull RenlatraLayoutDashboardHeaderBinding header,
            @NonNull RecyclerView recyclerViewAudioEpisodes, @NonNull StateViewFlipper stateViewFlipper,
            @NonNull MaterialToolbar toolbarLoading) {
        this.rootView = rootView;
        this.header = header;
        this.recyclerViewAudioEpisodes = recyclerViewAudioEpisodes;
        this.stateViewFlipper = stateViewFlipper;
        this.toolbarLoading = toolbarLoading;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RenlatraFragmentDashboardBinding bind(@NonNull View rootView) {
        View header = rootView.findViewById(R.id.header);
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerViewAudioEpisodes);
        StateViewFlipper flipper = rootView.findViewById(R.id.stateViewFlipper);
        MaterialToolbar toolbarLoading = rootView.findViewById(R.id.toolbarLoading);
        // All four views are checked together, and the message names the layout, not the view that
        // is missing.
        if (header == null || recyclerView == null || flipper == null || toolbarLoading == null) {
            throw new NullPointerException("Missing required view in " + rootView.getResources().getResourceName(R.layout.renlatra_fragment_dashboard));
        }
        // A root that is not a FrameLayout fails this cast with ClassCastException.
        return new RenlatraFragmentDashboardBinding((FrameLayout) rootView, RenlatraLayoutDashboardHeaderBinding.bind(header),
                recyclerView, flipper, toolbarLoading);
    }
}
