/*
 * Holds the finished-track layout's root and its six child views. There is no bind method, so the
 * public constructor takes views found elsewhere and stores them as given.
 */
package ru.belmevo.renlatra.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of res/layout/renlatra_fragment_finished_track.xml (an episode listened to the end); the screen looks the
 * views up itself and hands them in.
 */
public final class RenlatraFragmentFinishedTrackBinding implements ViewBinding {

    /**
     * The value getRoot returns.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frameLayoutCloseWrapper;

    @NonNull
    public final FrameLayout frameLayoutReplayWrapper;

    @NonNull
    public final FrameLayout frameLayoutShareWrapper;

    @NonNull
    public final LinearLayout linearLayoutNextEpisode;

    @NonNull
    public final TextView textViewFinishedDescription;

    @NonNull
    public final TextView textViewNextEpisode;

    public RenlatraFragmentFinishedTrackBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameLayoutCloseWrapper,
            @NonNull FrameLayout frameLayoutReplayWrapper, @NonNull FrameLayout frameLayoutShareWrapper,
            @NonNull LinearLayout linearLayoutNextEpisode, @NonNull TextView textViewFinishedDescription,
            @NonNull TextView textViewNextEpisode) {
        this.rootView = rootView;
        this.frameLayoutCloseWrapper = frameLayoutCloseWrapper;
        this.frameLayoutReplayWrapper = frameLayoutReplayWrapper;
        this.frameLayoutShareWrapper = frameLayoutShareWrapper;
        this.linearLayoutNextEpisode = linearLayoutNextEpisode;
        this.textViewFinishedDescription = textViewFinishedDescription;
        this.textViewNextEpisode = textViewNextEpisode;
    }

    /**
     * Returns the root as a ConstraintLayout, the type the constructor took.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
