/*
 * Maps a VideoPlayerFragment key to a VideoPlayerMembersInjector over the same AppComponent, after
 * checking the key's type and that it is not null.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.catalog.presentation.videoplayer.VideoPlayerFragment;

public final class VideoPlayerInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public VideoPlayerInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector create(Object key) {
        // A key of another type throws ClassCastException.
        VideoPlayerFragment videoPlayerFragment = (VideoPlayerFragment) key;
        // A null key gets through the cast and is rejected here.
        Objects.requireNonNull(videoPlayerFragment);
        return new VideoPlayerMembersInjector(this.component);
    }
}
