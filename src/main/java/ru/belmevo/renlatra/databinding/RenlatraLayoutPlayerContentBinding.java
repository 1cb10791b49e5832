/*
 * Holds typed references to the audio player's views, found by id under a ConstraintLayout root.
 * The only entry point is bind, which looks up all nine views and fails as a whole if any of them
 * is absent. Otherwise bind hands the views to the private constructor, and getRoot then returns
 * the same root that was passed in. There is no inflate here, so the caller must create the layout
 * first and pass its root.
 */
package ru.belmevo.renlatra.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import kz.belmevo.android.app.R;
import ru.belmevo.renlatra.presentation.views.DynamicAudioAmplitudeView;
import ru.belmevo.renlatra.presentation.views.PulseView;

/** Views of res/layout/renlatra_layout_player_content.xml (the player's names, waveform and buttons). */
public final class RenlatraLayoutPlayerContentBinding implements ViewBinding {

    /**
     * Same object as the argument given to bind, kept with its ConstraintLayout type so getRoot
     * can return it without a cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final DynamicAudioAmplitudeView dynamicAudioAmplitudeView;

    @NonNull
    public final FrameLayout frameLayoutButtonWrapper;

    @NonNull
    public final ImageButton imageButtonRewindBack;

    @NonNull
    public final ImageButton imageButtonRewindForward;

    @NonNull
    public final ImageView imageViewPlayPause;

    @NonNull
    public final ProgressBar progressBarPlayerButton;

    @NonNull
    public final TextView textViewAudioName;

    @NonNull
    public final TextView textViewEpisodeName;

    @NonNull
    public final PulseView viewAnimation;

    private RenlatraLayoutPlayerContentBinding(@NonNull ConstraintLayout rootView, @NonNull DynamicAudioAmplitudeView dynamicAudioAmplitudeView,
            @NonNull FrameLayout frameLayoutButtonWrapper, @NonNull ImageButton imageButtonRewindBack,
            @NonNull ImageButton imageButtonRewindForward, @NonNull ImageView imageViewPlayPause,
            @NonNull ProgressBar progressBarPlayerButton, @NonNull TextView textViewAudioName,
            @NonNull TextView textViewEpisodeName, @NonNull PulseView viewAnimation) {
        this.rootView = rootView;
        this.dynamicAudioAmplitudeView = dynamicAudioAmplitudeView;
        this.frameLayoutButtonWrapper = frameLayoutButtonWrapper;
        this.imageButtonRewindBack = imageButtonRewindBack;
        this.imageButtonRewindForward = imageButtonRewindForward;
        this.imageViewPlayPause = imageViewPlayPause;
        this.progressBarPlayerButton = progressBarPlayerButton;
        this.textViewAudioName = textViewAudioName;
        this.textViewEpisodeName = textViewEpisodeName;
        this.viewAnimation = viewAnimation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses View.findViewById, which checks the root itself as well as every descendant for each
     * id.
     */
    @NonNull
    public static RenlatraLayoutPlayerContentBinding bind(@NonNull View rootView) {
        DynamicAudioAmplitudeView amplitudes = rootView.findViewById(R.id.dynamicAudioAmplitudeView);
        FrameLayout buttonWrapper = rootView.findViewById(R.id.frameLayoutButtonWrapper);
        ImageButton rewindBack = rootView.findViewById(R.id.imageButtonRewindBack);
        ImageButton rewindForward = rootView.findViewById(R.id.imageButtonRewindForward);
        ImageView playPause = rootView.findViewById(R.id.imageViewPlayPause);
        ProgressBar progress = rootView.findViewById(R.id.progressBarPlayerButton);
        TextView audioName = rootView.findViewById(R.id.textViewAudioName);
        TextView episodeName = rootView.findViewById(R.id.textViewEpisodeName);
        PulseView animation = rootView.findViewById(R.id.viewAnimation);
        // All nine lookups run before one combined null check, so a failure reports only that the
        // layout is incomplete, not which id was absent. For example, a layout lacking
        // textViewEpisodeName throws with the layout's resource name in the message.
        if (amplitudes == null || buttonWrapper == null || rewindBack == null || rewindForward == null || playPause == null
                || progress == null || audioName == null || episodeName == null || animation == null) {
            throw new NullPointerException("Missing required view in " + rootView.getResources().getResourceName(R.layout.renlatra_layout_player_content));
        }
        // The cast requires the root to be a ConstraintLayout; any other root type throws
        // ClassCastException here even when all nine children were found.
        return new RenlatraLayoutPlayerContentBinding((ConstraintLayout) rootView, amplitudes, buttonWrapper, rewindBack, rewindForward,
                playPause, progress, audioName, episodeName, animation);
    }
}
