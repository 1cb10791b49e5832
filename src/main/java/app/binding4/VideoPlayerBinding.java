package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.ui.PlayerView;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

import androidx.viewbinding.ViewBinding;

/**
 * The root is a plain View that holds the player and a state flipper. getRoot returns it as is,
 * with no cast.
 */
public final class VideoPlayerBinding implements ViewBinding {
    @NonNull
    public final View root;

    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final StateViewFlipper stateFlipper;

    public VideoPlayerBinding(@NonNull View rootView,
                              @NonNull PlayerView playerView,
                              @NonNull StateViewFlipper stateFlipper) {
        this.root = rootView;
        this.playerView = playerView;
        this.stateFlipper = stateFlipper;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
