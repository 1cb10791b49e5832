/*
 * Holds the views of one episode row: the card root and five children. There is no bind method, so
 * the public constructor stores them as given.
 */
package ru.belmevo.renlatra.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import ru.belmevo.renlatra.presentation.views.StaticAudioAmplitudeView;

/** Views of res/layout/renlatra_item_audio_episode.xml (one row of the episodes list); its view holder looks them up. */
public final class RenlatraItemAudioEpisodeBinding implements ViewBinding {

    /**
     * The card that getRoot returns.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView imageViewPlayPause;

    @NonNull
    public final TextView textViewDuration;

    @NonNull
    public final TextView textViewEpisodeName;

    @NonNull
    public final TextView textViewEpisodeNo;

    @NonNull
    public final StaticAudioAmplitudeView viewTrackAmplitudes;

    public RenlatraItemAudioEpisodeBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imageViewPlayPause,
            @NonNull TextView textViewDuration, @NonNull TextView textViewEpisodeName, @NonNull TextView textViewEpisodeNo,
            @NonNull StaticAudioAmplitudeView viewTrackAmplitudes) {
        this.rootView = rootView;
        this.imageViewPlayPause = imageViewPlayPause;
        this.textViewDuration = textViewDuration;
        this.textViewEpisodeName = textViewEpisodeName;
        this.textViewEpisodeNo = textViewEpisodeNo;
        this.viewTrackAmplitudes = viewTrackAmplitudes;
    }

    /**
     * Returns the card root as a MaterialCardView.
     */
    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }
}
